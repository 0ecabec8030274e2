package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Column$$JsonObjectMapper extends JsonMapper<Column> {
  @Override
  public Column parse(JsonParser jp) throws IOException {
    Column instance = new Column();
    if (jp.c() == null) {
      jp.a();
    }
    // Anything other than an object, including a JSON null, yields null instead of a Column.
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
  public void parseField(Column instance, String fieldName, JsonParser jp) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jp.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jp.a((String) null);
    }
  }

  @Override
  public void serialize(Column object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.c();
    }
    if (object.name != null) {
      jgen.a("name", object.name);
    }
    if (object.type != null) {
      jgen.a("type", object.type);
    }
    if (writeStartAndEnd) {
      jgen.d();
    }
  }
}
