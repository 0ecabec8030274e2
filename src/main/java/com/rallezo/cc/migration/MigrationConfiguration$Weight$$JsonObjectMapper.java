/*
 * Maps the Weight feature block: "mboid" is read as an int and "columns" is parsed by the
 * Weight.Columns mapper, and serialize writes both back. parse builds a new instance on every call
 * and returns it only when the input value is an object.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Weight$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Weight> {
  private static final JsonMapper<MigrationConfiguration.Weight.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Weight.Columns.class);

  @Override
  public MigrationConfiguration.Weight parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Weight instance = new MigrationConfiguration.Weight();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Array input such as "weight": [ {...} ] is skipped whole and yields null, so a list of
    // blocks is not accepted here.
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
  public void parseField(MigrationConfiguration.Weight instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // A numeric string like "3" converts to 3 through getValueAsInt, while text that cannot be
      // read as an int, such as "abc", gives 0.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Weight object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.columns != null) {
      jsonGenerator.writeFieldName("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    // mboid is written even when columns is null, so a block with nothing set still serializes as
    // {"mboid":0}.
    jsonGenerator.writeNumberField("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
