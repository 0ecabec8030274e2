/*
 * Maps the six Column-valued keys of Baby.Columns, from "age" to "weight", between JSON and
 * fields, all through a single Column mapper held in a static field. Input keys may arrive in any
 * order, but output always follows the alphabetical sequence in serialize and leaves out null
 * fields. If a key appears twice, the later Column is kept, since each match simply overwrites the
 * field.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Baby$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Baby.Columns> {
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Baby.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Baby.Columns instance = new MigrationConfiguration.Baby.Columns();
    // Lets this mapper work both on a top-level document, where nothing has been read yet, and as
    // a nested mapper whose caller has already stepped onto the START_OBJECT.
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
      // After an unknown key like "notes": [1, 2], this skips the whole array so the next
      // nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Baby.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age".equals(fieldName)) {
      instance.age = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("head_circumference".equals(fieldName)) {
      instance.headCircumference = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("length".equals(fieldName)) {
      instance.length = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("photo".equals(fieldName)) {
      instance.photo = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("weight".equals(fieldName)) {
      // This "weight" is a Column inside Baby.Columns, separate from the "weight" key of Features,
      // which holds a whole Weight block.
      instance.weight = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Baby.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller add these keys to an object it opened itself. Nested values are
    // always written with true, so each becomes its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.age != null) {
      jsonGenerator.writeFieldName("age");
      COLUMN__JSONOBJECTMAPPER.serialize(object.age, jsonGenerator, true);
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    if (object.headCircumference != null) {
      jsonGenerator.writeFieldName("head_circumference");
      COLUMN__JSONOBJECTMAPPER.serialize(object.headCircumference, jsonGenerator, true);
    }
    if (object.length != null) {
      jsonGenerator.writeFieldName("length");
      COLUMN__JSONOBJECTMAPPER.serialize(object.length, jsonGenerator, true);
    }
    if (object.photo != null) {
      jsonGenerator.writeFieldName("photo");
      COLUMN__JSONOBJECTMAPPER.serialize(object.photo, jsonGenerator, true);
    }
    if (object.weight != null) {
      jsonGenerator.writeFieldName("weight");
      COLUMN__JSONOBJECTMAPPER.serialize(object.weight, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
