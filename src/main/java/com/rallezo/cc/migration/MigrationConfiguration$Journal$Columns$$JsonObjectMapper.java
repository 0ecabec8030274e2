/*
 * Maps Journal.Columns, four keys each holding a Column, between JSON and fields through a single
 * shared Column mapper. parse loops over the keys and parseField assigns each field by exact name.
 * serialize writes date, entry, photo and title in that order and skips null fields.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Journal$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Journal.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Journal.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Journal.Columns instance = new MigrationConfiguration.Journal.Columns();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An empty object {} passes this check and returns an instance with all four fields null; only
    // values that are not objects produce null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop lined up on keys: after an unknown key such as "mood": {"level": 3}, the
      // nested object is skipped in one call.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Journal.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch makes its own parse call, so two keys never share a Column instance even though
    // the mapper is shared.
    if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("entry".equals(fieldName)) {
      instance.entry = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("photo".equals(fieldName)) {
      instance.photo = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Journal.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    if (object.entry != null) {
      jsonGenerator.writeFieldName("entry");
      COLUMN__JSONOBJECTMAPPER.serialize(object.entry, jsonGenerator, true);
    }
    if (object.photo != null) {
      jsonGenerator.writeFieldName("photo");
      COLUMN__JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }
    // title is declared second in the model but written last, so the output order comes from this
    // method alone.
    if (object.title != null) {
      jsonGenerator.writeFieldName("title");
      COLUMN__JSONOBJECTMAPPER.serialize(object.title, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
