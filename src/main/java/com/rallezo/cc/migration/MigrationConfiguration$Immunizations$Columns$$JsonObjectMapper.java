/*
 * Maps the six Column-valued keys of Immunizations.Columns to and from JSON, all through one
 * Column mapper resolved once when the class loads. Key matching in parseField is exact and
 * case-sensitive, and parse skips any other keys. serialize writes only non-null fields, in the
 * alphabetical order date_given, date_to_give, doctor_name, notes, status, type.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Immunizations$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Immunizations.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Immunizations.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Immunizations.Columns instance = new MigrationConfiguration.Immunizations.Columns();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a scalar such as "columns": "none", skipChildren does nothing and the method returns
    // null. The parser stays on that scalar, and the caller's loop moves past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array left by a key that did not match, so the next token read is a
      // field name or this object's END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Immunizations.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    // date_given and date_to_give are distinct keys that fill dateGiven and dateToGive; a
    // camelCase key such as "dateGiven" matches neither.
    if ("date_given".equals(fieldName)) {
      instance.dateGiven = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date_to_give".equals(fieldName)) {
      instance.dateToGive = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("doctor_name".equals(fieldName)) {
      instance.doctorName = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notes".equals(fieldName)) {
      instance.notes = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("status".equals(fieldName)) {
      // If "status" appears twice, the second Column replaces the first, since each match simply
      // assigns the field.
      instance.status = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("type".equals(fieldName)) {
      instance.type = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Immunizations.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the enclosing braces, and nested Column values are still written
    // with their own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dateGiven != null) {
      jsonGenerator.writeFieldName("date_given");
      COLUMN__JSONOBJECTMAPPER.serialize(object.dateGiven, jsonGenerator, true);
    }
    if (object.dateToGive != null) {
      jsonGenerator.writeFieldName("date_to_give");
      COLUMN__JSONOBJECTMAPPER.serialize(object.dateToGive, jsonGenerator, true);
    }
    if (object.doctorName != null) {
      jsonGenerator.writeFieldName("doctor_name");
      COLUMN__JSONOBJECTMAPPER.serialize(object.doctorName, jsonGenerator, true);
    }
    if (object.notes != null) {
      jsonGenerator.writeFieldName("notes");
      COLUMN__JSONOBJECTMAPPER.serialize(object.notes, jsonGenerator, true);
    }
    if (object.status != null) {
      jsonGenerator.writeFieldName("status");
      COLUMN__JSONOBJECTMAPPER.serialize(object.status, jsonGenerator, true);
    }
    if (object.type != null) {
      jsonGenerator.writeFieldName("type");
      COLUMN__JSONOBJECTMAPPER.serialize(object.type, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
