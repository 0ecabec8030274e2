/*
 * Maps the Baby block between JSON and objects, reading "mboid" into mboId and passing "columns"
 * to the Baby.Columns mapper. parse loops until the object's closing brace, so every nested value
 * must be fully consumed, by its own mapper or by skipChildren, before the next key is read.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Baby$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Baby> {
  private static final JsonMapper<MigrationConfiguration.Baby.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Baby.Columns.class);

  @Override
  public MigrationConfiguration.Baby parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Baby instance = new MigrationConfiguration.Baby();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Baby instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // Unlike the object fields, this one never becomes null: a missing key leaves mboId at 0,
      // and true converts to 1 through getValueAsInt.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Baby object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null columns field writes nothing, so the key is absent from the output and parses back as
    // null.
    if (object.columns != null) {
      jsonGenerator.writeFieldName("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
