package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationProfileConfiguration$Profile$$JsonObjectMapper extends JsonMapper<MigrationProfileConfiguration.Profile> {
  /**
   * Static mapper for the nested columns object, shared by every parse and serialize call.
   */
  private static final JsonMapper<MigrationProfileConfiguration.Profile.Columns> PROFILE_COLUMNS_MAPPER = LoganSquare.mapperFor(MigrationProfileConfiguration.Profile.Columns.class);

  @Override
  public MigrationProfileConfiguration.Profile parse(JsonParser jp) throws IOException {
    MigrationProfileConfiguration.Profile instance = new MigrationProfileConfiguration.Profile();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, such as a JSON null, yields null rather than an empty Profile.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationProfileConfiguration.Profile instance, String fieldName, JsonParser jp) throws IOException {
    // columns and mboid are the only keys read; any other key is ignored.
    if ("columns".equals(fieldName)) {
      instance.columns = PROFILE_COLUMNS_MAPPER.parse(jp);
    } else if ("mboid".equals(fieldName)) {
      instance.mboid = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MigrationProfileConfiguration.Profile object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null members are left out of the output; columns is written as a complete nested object.
    if (object.columns != null) {
      jgen.writeFieldName("columns");
      PROFILE_COLUMNS_MAPPER.serialize(object.columns, jgen, true);
    }
    if (object.mboid != null) {
      jgen.writeStringField("mboid", object.mboid);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
