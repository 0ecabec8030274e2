/*
 * Converts a MigrationConfiguration to and from JSON using the LoganSquare JsonMapper contract,
 * and the only key it handles is "features", whose object goes to the Features mapper. parse scans
 * the object's keys and passes each one to parseField, while serialize writes the nested object
 * only when it is set. The profileName and profile fields are neither read nor written here.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$$JsonObjectMapper extends JsonMapper<MigrationConfiguration> {
  private static final JsonMapper<MigrationConfiguration.Features> FEATURES__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Features.class);

  @Override
  public MigrationConfiguration parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration instance = new MigrationConfiguration();
    // A fresh parser has no current token yet, so it is advanced once. A parser handed over
    // partway through a document already sits on the value and is left where it is.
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
  public void parseField(MigrationConfiguration instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("features".equals(fieldName)) {
      instance.features = FEATURES__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.features != null) {
      jsonGenerator.writeFieldName("features");
      FEATURES__JSONOBJECTMAPPER.serialize(object.features, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
