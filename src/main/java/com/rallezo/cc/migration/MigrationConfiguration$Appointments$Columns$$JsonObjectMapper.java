/*
 * Maps the Appointments.Columns block, whose eleven keys each hold one Column object, between JSON
 * and the model fields. Every key is read and written through one shared Column mapper, and each
 * key gets its own Column instance from a separate parse call. parse walks the object key by key
 * and dispatches through parseField, while serialize writes the keys in a fixed alphabetical order
 * and skips any null field.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Appointments$Columns$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Appointments.Columns> {
  /**
   * Looked up once when the class initializes and reused for every Column key in both directions.
   */
  private static final JsonMapper<Column> COLUMN__JSONOBJECTMAPPER = LoganSquare.mapperFor(Column.class);

  @Override
  public MigrationConfiguration.Appointments.Columns parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Appointments.Columns instance = new MigrationConfiguration.Appointments.Columns();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, yields null instead of an empty
    // instance. skipChildren moves past an array so the caller's loop resumes at the next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes the rest of any value that parseField left unread, for example an unknown key
      // such as "room": {"a": [1]}, so the loop's next token is the following key and not
      // something inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Appointments.Columns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date".equals(fieldName)) {
      instance.date = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("datetime".equals(fieldName)) {
      instance.dateTime = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("description".equals(fieldName)) {
      instance.description = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("doctor_name".equals(fieldName)) {
      instance.doctorName = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("location_name".equals(fieldName)) {
      instance.locationName = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("notes".equals(fieldName)) {
      instance.notes = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("patient_name".equals(fieldName)) {
      instance.patientName = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("patient_type".equals(fieldName)) {
      instance.patientType = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("time".equals(fieldName)) {
      instance.time = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = COLUMN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Appointments.Columns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Output order follows the key names, not the field order in the model class: title is
    // declared first there but written last here.
    if (object.address != null) {
      jsonGenerator.writeFieldName("address");
      COLUMN__JSONOBJECTMAPPER.serialize(object.address, jsonGenerator, true);
    }
    if (object.date != null) {
      jsonGenerator.writeFieldName("date");
      COLUMN__JSONOBJECTMAPPER.serialize(object.date, jsonGenerator, true);
    }
    if (object.dateTime != null) {
      jsonGenerator.writeFieldName("datetime");
      COLUMN__JSONOBJECTMAPPER.serialize(object.dateTime, jsonGenerator, true);
    }
    if (object.description != null) {
      jsonGenerator.writeFieldName("description");
      COLUMN__JSONOBJECTMAPPER.serialize(object.description, jsonGenerator, true);
    }
    if (object.doctorName != null) {
      jsonGenerator.writeFieldName("doctor_name");
      COLUMN__JSONOBJECTMAPPER.serialize(object.doctorName, jsonGenerator, true);
    }
    if (object.locationName != null) {
      jsonGenerator.writeFieldName("location_name");
      COLUMN__JSONOBJECTMAPPER.serialize(object.locationName, jsonGenerator, true);
    }
    if (object.notes != null) {
      jsonGenerator.writeFieldName("notes");
      COLUMN__JSONOBJECTMAPPER.serialize(object.notes, jsonGenerator, true);
    }
    if (object.patientName != null) {
      jsonGenerator.writeFieldName("patient_name");
      COLUMN__JSONOBJECTMAPPER.serialize(object.patientName, jsonGenerator, true);
    }
    if (object.patientType != null) {
      jsonGenerator.writeFieldName("patient_type");
      COLUMN__JSONOBJECTMAPPER.serialize(object.patientType, jsonGenerator, true);
    }
    if (object.time != null) {
      jsonGenerator.writeFieldName("time");
      COLUMN__JSONOBJECTMAPPER.serialize(object.time, jsonGenerator, true);
    }
    if (object.title != null) {
      jsonGenerator.writeFieldName("title");
      COLUMN__JSONOBJECTMAPPER.serialize(object.title, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
