/*
 * Reads and writes Milestone objects as JSON for LoganSquare, on top of Jackson's streaming parser
 * and generator. parse walks one JSON object token by token and hands each key to parseField.
 * parseField maps the snake_case keys onto the Milestone fields. serialize writes the fields back
 * under the same keys. String fields that are null are left out of the output, while id and
 * position, being ints, are always written. Keys that parseField does not know are ignored on
 * input.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Milestone$$JsonObjectMapper extends JsonMapper<Milestone> {
  @Override
  public Milestone parse(JsonParser jsonParser) throws IOException {
    Milestone instance = new Milestone();
    // A parser that has not been advanced yet has no current token, so it is moved once. A parser
    // already positioned inside a larger document keeps its current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped as a whole and
    // yields null instead of an empty Milestone.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key token, and the loop stops at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, so parseField reads the value token and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was a nested object or array that parseField did not consume, this jumps to
      // its end so the next nextToken lands on the following key. On scalar values it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Milestone instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("body".equals(fieldName)) {
      // With a null default, a JSON null or a non-scalar value gives null, while numbers and
      // booleans come back as their text.
      instance.body = jsonParser.getValueAsString((String) null);
    } else if ("food_description".equals(fieldName)) {
      instance.foodDescription = jsonParser.getValueAsString((String) null);
    } else if ("food_image".equals(fieldName)) {
      instance.foodImage = jsonParser.getValueAsString((String) null);
    } else if ("food_title".equals(fieldName)) {
      instance.foodTitle = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric values, so a null id reads the same as 0.
      // Text such as "12" is parsed to 12.
      instance.milestoneId = jsonParser.getValueAsInt();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString((String) null);
    } else if ("length".equals(fieldName)) {
      // Only length goes through a setter; the setter shown just assigns the field.
      instance.setLength(jsonParser.getValueAsString((String) null));
    } else if ("length_unit".equals(fieldName)) {
      instance.lengthUnit = jsonParser.getValueAsString((String) null);
    } else if ("position".equals(fieldName)) {
      instance.position = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("video_description".equals(fieldName)) {
      instance.videoDescription = jsonParser.getValueAsString((String) null);
    } else if ("video_image".equals(fieldName)) {
      instance.videoImage = jsonParser.getValueAsString((String) null);
    } else if ("video_title".equals(fieldName)) {
      instance.videoTitle = jsonParser.getValueAsString((String) null);
    } else if ("video_url".equals(fieldName)) {
      instance.videoUrl = jsonParser.getValueAsString((String) null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsString((String) null);
    } else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.getValueAsString((String) null);
    } else if ("what_to_expect".equals(fieldName)) {
      instance.whatToExpect = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(Milestone object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false the caller has already opened an object, and these fields are
    // written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBody() != null) {
      jsonGenerator.writeStringField("body", object.getBody());
    }
    if (object.getFoodDescription() != null) {
      jsonGenerator.writeStringField("food_description", object.getFoodDescription());
    }
    if (object.getFoodImage() != null) {
      jsonGenerator.writeStringField("food_image", object.getFoodImage());
    }
    if (object.getFoodTitle() != null) {
      jsonGenerator.writeStringField("food_title", object.getFoodTitle());
    }
    // Written unconditionally, because an int has no null state. An id that was never set goes out
    // as 0.
    jsonGenerator.writeNumberField("id", object.getMilestoneId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getLength() != null) {
      jsonGenerator.writeStringField("length", object.getLength());
    }
    if (object.getLengthUnit() != null) {
      jsonGenerator.writeStringField("length_unit", object.getLengthUnit());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getVideoDescription() != null) {
      jsonGenerator.writeStringField("video_description", object.getVideoDescription());
    }
    if (object.getVideoImage() != null) {
      jsonGenerator.writeStringField("video_image", object.getVideoImage());
    }
    if (object.getVideoTitle() != null) {
      jsonGenerator.writeStringField("video_title", object.getVideoTitle());
    }
    if (object.getVideoUrl() != null) {
      jsonGenerator.writeStringField("video_url", object.getVideoUrl());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeStringField("weight", object.getWeight());
    }
    if (object.getWeightUnit() != null) {
      jsonGenerator.writeStringField("weight_unit", object.getWeightUnit());
    }
    if (object.getWhatToExpect() != null) {
      jsonGenerator.writeStringField("what_to_expect", object.getWhatToExpect());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
