/*
 * Maps the FeedingLog block: "mboid" is read as an int and "columns" is handed to the
 * FeedingLog.Columns mapper, while other keys are skipped. serialize writes columns only when it
 * is set but always writes mboid.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$FeedingLog$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.FeedingLog> {
  private static final JsonMapper<MigrationConfiguration.FeedingLog.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.FeedingLog.Columns.class);

  @Override
  public MigrationConfiguration.FeedingLog parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.FeedingLog instance = new MigrationConfiguration.FeedingLog();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, including a bare number such as "feeding_log": 5, makes the
    // method return null and discard the instance built above.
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
  public void parseField(MigrationConfiguration.FeedingLog instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // For "mboid": {"x": 1} this yields 0 while the parser still sits on START_OBJECT, and the
      // skipChildren call in parse then consumes that object.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.FeedingLog object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false only the inner keys are written, so the caller must already have opened an object
    // and must close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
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
