package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationProfileConfiguration$$JsonObjectMapper extends JsonMapper<MigrationProfileConfiguration> {
  private static final JsonMapper<MigrationProfileConfiguration.Profile> PROFILE_MAPPER = LoganSquare.mapperFor(MigrationProfileConfiguration.Profile.class);

  @Override
  public MigrationProfileConfiguration parse(JsonParser jp) throws IOException {
    MigrationProfileConfiguration instance = new MigrationProfileConfiguration();
    if (jp.c() == null) {
      jp.a();
    }
    // A non-object value yields null, so callers must handle a missing configuration.
    if (jp.c() != JsonToken.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != JsonToken.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      parseField(instance, fieldName, jp);
      jp.b();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationProfileConfiguration instance, String fieldName, JsonParser jp) throws IOException {
    // Only the profile key is mapped; the nested mapper returns null for a non-object value.
    if ("profile".equals(fieldName)) {
      instance.profile = PROFILE_MAPPER.parse(jp);
    }
  }

  @Override
  public void serialize(MigrationProfileConfiguration object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    // A null profile writes no key at all rather than a JSON null.
    if (object.profile != null) {
      jgen.a("profile");
      PROFILE_MAPPER.serialize(object.profile, jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
