/*
 * Converts between JSON and MilestonesResponse for LoganSquare. parse walks one object, hands each
 * field to parseField, and delegates each milestone element to the Milestone mapper. serialize
 * writes the list back the same way. The Milestone mapper is looked up once and shared by both
 * directions.
 */
package com.rallezo.cc.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.model.api.Milestone;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MilestonesResponse$$JsonObjectMapper extends JsonMapper<MilestonesResponse> {
  private static final JsonMapper<Milestone> COM_RALLEZO_CC_MODEL_API_MILESTONE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Milestone.class);

  @Override
  public MilestonesResponse parse(JsonParser jsonParser) throws IOException {
    MilestonesResponse instance = new MilestonesResponse();
    // A fresh parser sits before the first token, so it is advanced once to reach the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, such as an unknown field's nested object, so the
      // loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MilestonesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("milestones".equals(fieldName)) {
      // A non-array value such as null sets milestones to null, while an empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Milestone> collection1 = new ArrayList<Milestone>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_RALLEZO_CC_MODEL_API_MILESTONE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.milestones = collection1;
      } else {
        instance.milestones = null;
      }
    }
  }

  @Override
  public void serialize(MilestonesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Milestone> lslist = object.getMilestones();
    if (lslist != null) {
      jsonGenerator.writeFieldName("milestones");
      jsonGenerator.writeStartArray();
      for (Milestone lsItem : lslist) {
        // Null entries are dropped, so a list [a, null, b] is written as a two-element array.
        if (lsItem != null) {
          COM_RALLEZO_CC_MODEL_API_MILESTONE__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
