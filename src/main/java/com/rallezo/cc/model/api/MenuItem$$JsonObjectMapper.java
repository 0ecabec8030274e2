/*
 * Converts MenuItem to and from JSON. parse feeds each key of an object to parseField, which
 * stores scalars directly and passes target_options and background_images to the TargetOptions and
 * Images mappers. serialize writes the non-null fields back under the same keys and always writes
 * the numeric id.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MenuItem$$JsonObjectMapper extends JsonMapper<MenuItem> {
  private static final JsonMapper<TargetOptions> TARGET_OPTIONS_MAPPER = LoganSquare.mapperFor(TargetOptions.class);
  private static final JsonMapper<Images> IMAGES_MAPPER = LoganSquare.mapperFor(Images.class);

  @Override
  public MenuItem parse(JsonParser jsonParser) throws IOException {
    MenuItem instance = new MenuItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field discards object or array values under unknown keys. Nested
    // mappers leave the parser on the value's closing token, where skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MenuItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_images".equals(fieldName)) {
      // A JSON null or non-object value makes the Images mapper return null, which is stored as
      // the field.
      instance.setBackgroundImages(IMAGES_MAPPER.parse(jsonParser));
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A missing or non-numeric id leaves the field at 0.
      instance.menuItemId = jsonParser.getValueAsLong();
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("target_options".equals(fieldName)) {
      // A JSON null or non-object value stores null target options.
      instance.setTargetOptions(TARGET_OPTIONS_MAPPER.parse(jsonParser));
    } else if ("target_type".equals(fieldName)) {
      instance.setTargetType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MenuItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getBackgroundImages() != null) {
      jsonGenerator.writeFieldName("background_images");
      IMAGES_MAPPER.serialize(object.getBackgroundImages(), jsonGenerator, true);
    }

    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }

    // Written even when it is 0, since the id is a primitive.
    jsonGenerator.writeNumberField("id", object.getMenuItemId());

    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }

    if (object.getTargetOptions() != null) {
      jsonGenerator.writeFieldName("target_options");
      TARGET_OPTIONS_MAPPER.serialize(object.getTargetOptions(), jsonGenerator, true);
    }

    if (object.getTargetType() != null) {
      jsonGenerator.writeStringField("target_type", object.getTargetType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
