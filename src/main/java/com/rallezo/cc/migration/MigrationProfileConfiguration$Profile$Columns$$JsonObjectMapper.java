/*
 * Converts Profile.Columns to and from a JSON object of six snake_case keys, each holding a Column
 * object parsed and written by the shared Column mapper. parse advances to the root object, then
 * for each field reads its name, moves to the value and calls parseField; serialize writes each
 * non-null Column under its key as a complete nested object.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationProfileConfiguration$Profile$Columns$$JsonObjectMapper extends JsonMapper<MigrationProfileConfiguration.Profile.Columns> {
  /**
   * A single Column mapper serves all six attributes.
   */
  private static final JsonMapper<Column> COLUMN_MAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationProfileConfiguration.Profile.Columns parse(JsonParser jp) throws IOException {
    MigrationProfileConfiguration.Profile.Columns instance = new MigrationProfileConfiguration.Profile.Columns();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or non-object value yields null, so Profile.columns stays null in that case.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After a Column parse the parser rests on that object's END_OBJECT, where this is a no-op;
      // for an unknown key it skips any object or array value.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationProfileConfiguration.Profile.Columns instance, String fieldName, JsonParser jp) throws IOException {
    // Each of the six keys fills its own field; unknown keys are ignored, and a missing key
    // leaves that field null.
    if ("baby_name".equals(fieldName)) {
      // A key whose value is JSON null or a scalar sets the field to null, since the Column mapper
      // returns null for non-objects.
      instance.babyName = COLUMN_MAPPER.parse(jp);
    } else if ("birth_date".equals(fieldName)) {
      instance.birthDate = COLUMN_MAPPER.parse(jp);
    } else if ("due_date".equals(fieldName)) {
      instance.dueDate = COLUMN_MAPPER.parse(jp);
    } else if ("last_cycle_date".equals(fieldName)) {
      instance.lastCycleDate = COLUMN_MAPPER.parse(jp);
    } else if ("name".equals(fieldName)) {
      instance.name = COLUMN_MAPPER.parse(jp);
    } else if ("photo".equals(fieldName)) {
      instance.photo = COLUMN_MAPPER.parse(jp);
    }
  }

  @Override
  public void serialize(MigrationProfileConfiguration.Profile.Columns object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Passing false writes just the key-value pairs into an object the caller has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.babyName != null) {
      jgen.writeFieldName("baby_name");
      COLUMN_MAPPER.serialize(object.babyName, jgen, true);
    }
    if (object.birthDate != null) {
      jgen.writeFieldName("birth_date");
      COLUMN_MAPPER.serialize(object.birthDate, jgen, true);
    }
    if (object.dueDate != null) {
      jgen.writeFieldName("due_date");
      COLUMN_MAPPER.serialize(object.dueDate, jgen, true);
    }
    if (object.lastCycleDate != null) {
      jgen.writeFieldName("last_cycle_date");
      COLUMN_MAPPER.serialize(object.lastCycleDate, jgen, true);
    }
    if (object.name != null) {
      jgen.writeFieldName("name");
      COLUMN_MAPPER.serialize(object.name, jgen, true);
    }
    if (object.photo != null) {
      jgen.writeFieldName("photo");
      COLUMN_MAPPER.serialize(object.photo, jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
