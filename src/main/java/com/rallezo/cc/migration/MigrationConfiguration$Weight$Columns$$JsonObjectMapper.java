package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Weight$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Weight.Columns> {
  /**
   * One Column mapper serves all four keys.
   */
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Weight.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Weight.Columns instance = new MigrationConfiguration.Weight.Columns();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // This returns null when "columns" is not an object, leaving Weight.columns null.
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
  public void parseField(MigrationConfiguration.Weight.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched in alphabetical order, exactly and case-sensitively. Unknown keys are
    // ignored.
    if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("photo".equals(fieldName)) {
      instance.photo = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("week".equals(fieldName)) {
      instance.week = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("weight".equals(fieldName)) {
      // This "weight" key lives inside the columns object, so it does not clash with the "weight"
      // feature key in Features.
      instance.weight = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Weight.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Keys are emitted alphabetically, and null columns are omitted.
    if (object.date != null) {
      jsonGenerator.a("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    if (object.photo != null) {
      jsonGenerator.a("photo");
      COLUMN__JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }
    if (object.week != null) {
      jsonGenerator.a("week");
      COLUMN__JSONOBJECTMAPPER.serialize(object.week, jsonGenerator, true);
    }
    if (object.weight != null) {
      jsonGenerator.a("weight");
      COLUMN__JSONOBJECTMAPPER.serialize(object.weight, jsonGenerator, true);
    }
    // This must mirror the opening writeStartAndEnd check.
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
