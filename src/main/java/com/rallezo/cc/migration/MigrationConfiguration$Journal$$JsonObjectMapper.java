package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Journal$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Journal> {
  /**
   * This mapper is looked up once when the class loads and shared by all calls.
   */
  private static final JsonMapper<MigrationConfiguration.Journal.Columns> COLUMNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Journal.Columns.class);

  @Override
  public MigrationConfiguration.Journal parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Journal instance = new MigrationConfiguration.Journal();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A non-object "journal" value makes this return null, leaving Features.journal null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Journal instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "columns" and "mboid" are read, and other keys pass silently.
    if ("columns".equals(fieldName)) {
      instance.columns = COLUMNS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("mboid".equals(fieldName)) {
      // mboId stays 0 if the key is missing.
      instance.mboId = jsonParser.m();
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Journal object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.columns != null) {
      jsonGenerator.a("columns");
      COLUMNS__JSONOBJECTMAPPER.serialize(object.columns, jsonGenerator, true);
    }
    // This is written unconditionally, including when the value is 0.
    jsonGenerator.a("mboid", object.mboId);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
