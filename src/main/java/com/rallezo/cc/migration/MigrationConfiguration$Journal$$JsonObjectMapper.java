/*
 * Maps the Journal block, reading "mboid" into mboId and passing "columns" to the Journal.Columns
 * mapper. It writes both back, mboid every time and columns only when set. Input with neither key
 * still produces an instance, with mboId 0 and columns null.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Journal$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Journal> {
  private static final JsonMapper<MigrationConfiguration.Journal.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Journal.Columns.class);

  @Override
  public MigrationConfiguration.Journal parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Journal instance = new MigrationConfiguration.Journal();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input such as "journal": true returns null rather than an instance, and the Features mapper
    // stores that null.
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
  public void parseField(MigrationConfiguration.Journal instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // getValueAsInt on a VALUE_NULL token gives 0, the same result as leaving the key out.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Journal object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // object is dereferenced here without a check, so it must not be null; the Features mapper
    // checks for null before calling.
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
