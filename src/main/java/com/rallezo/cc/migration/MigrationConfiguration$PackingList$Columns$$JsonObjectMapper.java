package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$PackingList$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.PackingList.Columns> {
  /**
   * One Column mapper serves all four keys.
   */
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.PackingList.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.PackingList.Columns instance = new MigrationConfiguration.PackingList.Columns();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Non-object input yields null rather than an empty Columns.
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
  public void parseField(MigrationConfiguration.PackingList.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is exact and case-sensitive. Each string must match its annotation in
    // PackingList.Columns, or the column is silently dropped.
    if ("item".equals(fieldName)) {
      instance.item = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notes".equals(fieldName)) {
      instance.notes = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      // A repeated key overwrites the earlier value.
      instance.status = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("subject".equals(fieldName)) {
      instance.subject = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.PackingList.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Keys are written alphabetically, and null columns are skipped, so an all-null Columns writes
    // no keys.
    if (object.item != null) {
      jsonGenerator.a("item");
      COLUMN__JSONOBJECTMAPPER.serialize(object.item, jsonGenerator, true);
    }
    if (object.notes != null) {
      jsonGenerator.a("notes");
      COLUMN__JSONOBJECTMAPPER.serialize(object.notes, jsonGenerator, true);
    }
    if (object.status != null) {
      jsonGenerator.a("status");
      COLUMN__JSONOBJECTMAPPER.serialize(object.status, jsonGenerator, true);
    }
    if (object.subject != null) {
      jsonGenerator.a("subject");
      COLUMN__JSONOBJECTMAPPER.serialize(object.subject, jsonGenerator, true);
    }
    // This must use the same flag as the opening check.
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
