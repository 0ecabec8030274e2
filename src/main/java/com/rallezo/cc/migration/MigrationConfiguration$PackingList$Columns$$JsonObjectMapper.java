/*
 * Maps PackingList.Columns, whose keys item, notes, status and subject each hold a Column, through
 * one Column mapper held in a static field. parse returns null for input that is not an object,
 * and otherwise an instance whose unmatched fields stay null. serialize writes only the fields
 * that are not null, in the order checked below.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$PackingList$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.PackingList.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.PackingList.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.PackingList.Columns instance = new MigrationConfiguration.PackingList.Columns();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Example: "columns": null gives a VALUE_NULL token here, so nothing is skipped and null is
    // returned to the PackingList mapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A value that parseField leaves unread, such as an unknown key's object, is passed over
      // here so the loop's nextToken lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.PackingList.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("item".equals(fieldName)) {
      instance.item = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notes".equals(fieldName)) {
      instance.notes = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      instance.status = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("subject".equals(fieldName)) {
      // Key names are compared exactly, so "Subject", or " subject" with a leading space, falls
      // through and is ignored.
      instance.subject = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.PackingList.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false is for callers that have already written START_OBJECT, and nested Column values still
    // get their own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.item != null) {
      jsonGenerator.writeFieldName("item");
      COLUMN__JSONOBJECTMAPPER.serialize(object.item, jsonGenerator, true);
    }
    if (object.notes != null) {
      jsonGenerator.writeFieldName("notes");
      COLUMN__JSONOBJECTMAPPER.serialize(object.notes, jsonGenerator, true);
    }
    if (object.status != null) {
      jsonGenerator.writeFieldName("status");
      COLUMN__JSONOBJECTMAPPER.serialize(object.status, jsonGenerator, true);
    }
    if (object.subject != null) {
      jsonGenerator.writeFieldName("subject");
      COLUMN__JSONOBJECTMAPPER.serialize(object.subject, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
