/*
 * Maps an Appointments block between JSON and objects: "mboid" becomes the int mboId and "columns"
 * is handed to the Appointments.Columns mapper. Keys may come in any order, unknown keys are
 * ignored, and when a key repeats the last value wins.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Appointments$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Appointments> {
  private static final JsonMapper<MigrationConfiguration.Appointments.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Appointments.Columns.class);

  @Override
  public MigrationConfiguration.Appointments parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Appointments instance = new MigrationConfiguration.Appointments();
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
  public void parseField(MigrationConfiguration.Appointments instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // getValueAsInt also converts text, so "mboid": "12" yields 12. A null, an object or
      // non-numeric text yields 0, and an object left here is then consumed by the skipChildren
      // call in parse.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Appointments object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.columns != null) {
      jsonGenerator.writeFieldName("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    // Written every time, so an absent key, which parses as the int default 0, comes back out as
    // "mboid": 0.
    jsonGenerator.writeNumberField("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
