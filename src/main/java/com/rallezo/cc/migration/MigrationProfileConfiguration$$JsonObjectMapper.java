/*
 * Converts a MigrationProfileConfiguration to and from a JSON object whose one recognised key,
 * "profile", holds a nested object handled by the Profile mapper; serialize omits the key when
 * profile is null.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationProfileConfiguration$$JsonObjectMapper extends JsonMapper<MigrationProfileConfiguration> {
  /**
   * Looked up once through LoganSquare when this class loads and reused for every call.
   */
  private static final JsonMapper<MigrationProfileConfiguration.Profile> PROFILE_MAPPER = LoganSquare.mapperFor(MigrationProfileConfiguration.Profile.class);

  @Override
  public MigrationProfileConfiguration parse(JsonParser jp) throws IOException {
    MigrationProfileConfiguration instance = new MigrationProfileConfiguration();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or non-object value at the root makes parse return null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Discards unread object or array values, such as those of unknown keys.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationProfileConfiguration instance, String fieldName, JsonParser jp) throws IOException {
    if ("profile".equals(fieldName)) {
      instance.profile = PROFILE_MAPPER.parse(jp);
    }
  }

  @Override
  public void serialize(MigrationProfileConfiguration object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // With false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.profile != null) {
      jgen.writeFieldName("profile");
      PROFILE_MAPPER.serialize(object.profile, jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
