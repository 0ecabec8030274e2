package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Config$$JsonObjectMapper extends JsonMapper<Config> {
  private static final JsonMapper<Menu> MENU_MAPPER = LoganSquare.mapperFor(Menu.class);
  private static final JsonMapper<Milestone> MILESTONE_MAPPER = LoganSquare.mapperFor(Milestone.class);

  @Override
  public Config parse(JsonParser jsonParser) throws IOException {
    Config instance = new Config();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      // When the token checked isn't START_OBJECT, null is returned rather than an empty Config.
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

  /**
   * Keys are matched exactly and case-sensitively, and unknown keys leave the instance unchanged.
   * A key that appears twice keeps the last value.
   */
  @Override
  public void parseField(Config instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("about_menu".equals(fieldName)) {
      instance.setAboutMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("alternate_home_menu".equals(fieldName)) {
      instance.setAlternateHomeMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("app_bundle_id".equals(fieldName)) {
      instance.appBundleId = jsonParser.a((String) null);
    } else if ("app_name".equals(fieldName)) {
      instance.appName = jsonParser.a((String) null);
    } else if ("educational_content_menu".equals(fieldName)) {
      instance.setEducationalContentMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("features".equals(fieldName)) {
      // Any value that isn't an array sets features to null, not to an empty list.
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          java.lang.String item1 = jsonParser.a((String) null);

          collection1.add(item1);
        }
        instance.features = collection1;
      } else {
        instance.features = null;
      }
    } else if ("milestones".equals(fieldName)) {
      // As with features, a non-array value leaves milestones null.
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Milestone> collection1 = new java.util.ArrayList<Milestone>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          Milestone item1 = MILESTONE_MAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.milestones = collection1;
      } else {
        instance.milestones = null;
      }
    } else if ("root_menu".equals(fieldName)) {
      instance.rootMenu = MENU_MAPPER.parse(jsonParser);
    } else if ("root_menu_image".equals(fieldName)) {
      instance.rootMenuImage = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(Config object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.getAboutMenu() != null) {
      jsonGenerator.a("about_menu");
      MENU_MAPPER.serialize(object.getAboutMenu(), jsonGenerator, true);
    }

    if (object.getAlternateHomeMenu() != null) {
      jsonGenerator.a("alternate_home_menu");
      MENU_MAPPER.serialize(object.getAlternateHomeMenu(), jsonGenerator, true);
    }

    if (object.getAppBundleId() != null) {
      jsonGenerator.a("app_bundle_id", object.getAppBundleId());
    }

    if (object.getAppName() != null) {
      jsonGenerator.a("app_name", object.getAppName());
    }

    if (object.getEducationalContentMenu() != null) {
      jsonGenerator.a("educational_content_menu");
      MENU_MAPPER.serialize(object.getEducationalContentMenu(), jsonGenerator, true);
    }

    java.util.List<String> lista = object.getFeatures();
    if (lista != null) {
      jsonGenerator.a("features");
      jsonGenerator.a();
      // Null strings are dropped, so a list ["a", null] is written as ["a"] and comes back one
      // element shorter.
      for (java.lang.String item : lista) {
        if (item != null) {
          jsonGenerator.b(item);
        }
      }
      jsonGenerator.b();
    }

    java.util.List<Milestone> lista2 = object.getMilestones();
    if (lista2 != null) {
      jsonGenerator.a("milestones");
      jsonGenerator.a();
      // Null milestones are skipped the same way.
      for (Milestone item : lista2) {
        if (item != null) {
          MILESTONE_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    if (object.getRootMenu() != null) {
      jsonGenerator.a("root_menu");
      MENU_MAPPER.serialize(object.getRootMenu(), jsonGenerator, true);
    }

    if (object.getRootMenuImage() != null) {
      jsonGenerator.a("root_menu_image", object.getRootMenuImage());
    }

    if (object.getTitle() != null) {
      jsonGenerator.a("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
