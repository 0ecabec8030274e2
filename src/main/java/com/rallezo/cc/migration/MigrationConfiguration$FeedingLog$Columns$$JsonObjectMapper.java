/*
 * Maps FeedingLog.Columns, eight keys each holding a Column, between JSON and model fields through
 * one shared Column mapper. parseField picks the field by exact key and ignores unknown ones, and
 * serialize writes the fields that are set, from "amount" through "time_unit", in alphabetical
 * order. Two fields have JSON names that differ from their Java names: dateTime is "datetime" and
 * timeUnit is "time_unit".
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$FeedingLog$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.FeedingLog.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.FeedingLog.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.FeedingLog.Columns instance = new MigrationConfiguration.FeedingLog.Columns();
    // Only the first call on a new parser needs this step. When the FeedingLog mapper calls this
    // for "columns", the token is already START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Trace for {"amount": {...}, "x": 1}: the first pass fills amount, the second reads key x and
    // matches nothing, leaving the number in place, and the next nextToken returns END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed when a value was left unread, such as an unknown key holding an object or array;
      // without it the loop would read keys from inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.FeedingLog.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      instance.amount = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("datetime".equals(fieldName)) {
      instance.dateTime = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("duration".equals(fieldName)) {
      instance.duration = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("method".equals(fieldName)) {
      instance.method = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notes".equals(fieldName)) {
      instance.notes = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("time".equals(fieldName)) {
      instance.time = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("time_unit".equals(fieldName)) {
      instance.timeUnit = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.FeedingLog.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.amount != null) {
      jsonGenerator.writeFieldName("amount");
      COLUMN__JSONOBJECTMAPPER.serialize(object.amount, jsonGenerator, true);
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    // The "datetime" key and the separate "date" and "time" keys are each written when set, and
    // nothing here requires one form or the other.
    if (object.dateTime != null) {
      jsonGenerator.writeFieldName("datetime");
      COLUMN__JSONOBJECTMAPPER.serialize(object.dateTime, jsonGenerator, true);
    }
    if (object.duration != null) {
      jsonGenerator.writeFieldName("duration");
      COLUMN__JSONOBJECTMAPPER.serialize(object.duration, jsonGenerator, true);
    }
    if (object.method != null) {
      jsonGenerator.writeFieldName("method");
      COLUMN__JSONOBJECTMAPPER.serialize(object.method, jsonGenerator, true);
    }
    if (object.notes != null) {
      jsonGenerator.writeFieldName("notes");
      COLUMN__JSONOBJECTMAPPER.serialize(object.notes, jsonGenerator, true);
    }
    if (object.time != null) {
      jsonGenerator.writeFieldName("time");
      COLUMN__JSONOBJECTMAPPER.serialize(object.time, jsonGenerator, true);
    }
    if (object.timeUnit != null) {
      jsonGenerator.writeFieldName("time_unit");
      COLUMN__JSONOBJECTMAPPER.serialize(object.timeUnit, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
