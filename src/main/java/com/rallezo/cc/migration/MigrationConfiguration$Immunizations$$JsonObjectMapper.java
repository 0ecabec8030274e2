/*
 * Reads and writes the Immunizations block: the integer "mboid" and a nested "columns" object
 * parsed by the Immunizations.Columns mapper. parse returns a new instance on every call, filled
 * only from the keys it recognises.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Immunizations$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Immunizations> {
  private static final JsonMapper<MigrationConfiguration.Immunizations.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Immunizations.Columns.class);

  @Override
  public MigrationConfiguration.Immunizations parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Immunizations instance = new MigrationConfiguration.Immunizations();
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
      // Without this, an unknown key whose value is an object would leave its inner keys to be
      // read as keys of Immunizations.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Immunizations instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // Text that parses as a number converts, so "mboid": "42" gives 42, while "abc" gives 0.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Immunizations object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipping null keeps "columns": null out of the output. When parsed again, the missing key
    // leaves the field null, which is the same state.
    if (object.columns != null) {
      jsonGenerator.writeFieldName("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    // Always present in the output, and 0 when never assigned.
    jsonGenerator.writeNumberField("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
