/*
 * Maps Weight.Columns between JSON and objects: the keys date, photo, week and weight each map to
 * a Column field through one shared Column mapper. parse reads keys in any order, and parseField
 * ignores names it does not know. serialize writes only fields that are not null, in the order
 * date, photo, week, weight.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Weight$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Weight.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Weight.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Weight.Columns instance = new MigrationConfiguration.Weight.Columns();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object returns null here. For a scalar, the parser stays on that
    // token, and the caller's skipChildren and nextToken move past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this, an unknown key holding an object would let its inner keys be read as keys of
      // Weight.Columns.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Weight.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("photo".equals(fieldName)) {
      instance.photo = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("week".equals(fieldName)) {
      instance.week = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("weight".equals(fieldName)) {
      // This "weight" is a Column inside Weight.Columns; the Features mapper uses the same key for
      // a whole Weight block.
      instance.weight = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Weight.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false the output is bare key-value pairs, so the caller must open and close the
    // enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    if (object.photo != null) {
      jsonGenerator.writeFieldName("photo");
      COLUMN__JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }
    if (object.week != null) {
      jsonGenerator.writeFieldName("week");
      COLUMN__JSONOBJECTMAPPER.serialize(object.week, jsonGenerator, true);
    }
    if (object.weight != null) {
      jsonGenerator.writeFieldName("weight");
      COLUMN__JSONOBJECTMAPPER.serialize(object.weight, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
