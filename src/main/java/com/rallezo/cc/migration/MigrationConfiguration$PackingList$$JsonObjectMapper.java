/*
 * Maps the PackingList block: "mboid" goes to the int mboId and "columns" goes to
 * PackingList.Columns through that type's mapper. Any other key is passed to parseField, matches
 * nothing, and is then skipped whole by parse.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$PackingList$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.PackingList> {
  private static final JsonMapper<MigrationConfiguration.PackingList.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.PackingList.Columns.class);

  @Override
  public MigrationConfiguration.PackingList parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.PackingList instance = new MigrationConfiguration.PackingList();
    // Needed when parse is the first to read from a new parser; otherwise getCurrentToken is
    // already the value the caller stepped onto.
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
      // For an unknown "extra": [1, [2]], the whole nested array is skipped, however deep, before
      // the next key is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.PackingList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // A repeated "mboid" keeps the last value read: "mboid": 2 followed by "mboid": 5 leaves 5.
      instance.mboId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.PackingList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.columns != null) {
      jsonGenerator.writeFieldName("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    // Written after columns, so the output order is columns then mboid, even though the model
    // declares mboid first.
    jsonGenerator.writeNumberField("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
