/*
 * Converts Config to and from JSON with LoganSquare's Jackson streaming API. parse walks the
 * object field by field and hands each value to parseField. parseField maps a JSON key to a Config
 * field, delegates nested menus and milestones to the mappers for those types, and ignores unknown
 * keys. serialize writes the same keys back and leaves out any field that is null.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Config$$JsonObjectMapper extends JsonMapper<Config> {
  /**
   * Each mapper is looked up once when the class loads and is reused for every nested menu and
   * milestone.
   */
  private static final JsonMapper<Menu> MENU_MAPPER = LoganSquare.mapperFor(Menu.class);
  private static final JsonMapper<Milestone> MILESTONE_MAPPER = LoganSquare.mapperFor(Milestone.class);

  @Override
  public Config parse(JsonParser jsonParser) throws IOException {
    Config instance = new Config();
    // A fresh parser has no current token, so the first call advances to one. A parser already
    // positioned inside a larger document is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each loop step lands on a field name, moves to its value and parses it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, such as one under an
      // unknown key. After a nested mapper has read up to the value's closing token, this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Config instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and case-sensitively; a key seen twice overwrites the earlier value.
    if ("about_menu".equals(fieldName)) {
      instance.setAboutMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("alternate_home_menu".equals(fieldName)) {
      instance.setAlternateHomeMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("app_bundle_id".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for object or array values.
      instance.appBundleId = jsonParser.getValueAsString(null);
    } else if ("app_name".equals(fieldName)) {
      instance.appName = jsonParser.getValueAsString(null);
    } else if ("educational_content_menu".equals(fieldName)) {
      instance.setEducationalContentMenu(MENU_MAPPER.parse(jsonParser));
    } else if ("features".equals(fieldName)) {
      // Any non-array value, JSON null included, leaves features null rather than empty; an empty
      // array yields an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is added as a null entry, which serialize later drops.
          java.lang.String item1 = jsonParser.getValueAsString(null);

          collection1.add(item1);
        }
        instance.features = collection1;
      } else {
        instance.features = null;
      }
    } else if ("login_url".equals(fieldName)) {
      instance.loginUrl = jsonParser.getValueAsString(null);
    } else if ("milestones".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<Milestone> collection1 = new java.util.ArrayList<Milestone>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element makes the milestone mapper return null, and that null is stored
          // in the list as is.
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
      instance.rootMenuImage = jsonParser.getValueAsString(null);
    } else if ("secondary_link".equals(fieldName)) {
      instance.secondaryLink = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Config object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written and the caller must supply the enclosing braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getAboutMenu() != null) {
      jsonGenerator.writeFieldName("about_menu");
      MENU_MAPPER.serialize(object.getAboutMenu(), jsonGenerator, true);
    }

    if (object.getAlternateHomeMenu() != null) {
      jsonGenerator.writeFieldName("alternate_home_menu");
      MENU_MAPPER.serialize(object.getAlternateHomeMenu(), jsonGenerator, true);
    }

    if (object.getAppBundleId() != null) {
      jsonGenerator.writeStringField("app_bundle_id", object.getAppBundleId());
    }

    if (object.getAppName() != null) {
      jsonGenerator.writeStringField("app_name", object.getAppName());
    }

    if (object.getEducationalContentMenu() != null) {
      jsonGenerator.writeFieldName("educational_content_menu");
      MENU_MAPPER.serialize(object.getEducationalContentMenu(), jsonGenerator, true);
    }

    // A null features list leaves out the key entirely. Null items inside it are skipped, so a
    // list of a, null, b is written as ["a","b"].
    java.util.List<String> lista = object.getFeatures();
    if (lista != null) {
      jsonGenerator.writeFieldName("features");
      jsonGenerator.writeStartArray();
      for (java.lang.String item : lista) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getLoginUrl() != null) {
      jsonGenerator.writeStringField("login_url", object.getLoginUrl());
    }

    java.util.List<Milestone> lista2 = object.getMilestones();
    if (lista2 != null) {
      jsonGenerator.writeFieldName("milestones");
      jsonGenerator.writeStartArray();
      for (Milestone item : lista2) {
        if (item != null) {
          MILESTONE_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getRootMenu() != null) {
      jsonGenerator.writeFieldName("root_menu");
      MENU_MAPPER.serialize(object.getRootMenu(), jsonGenerator, true);
    }

    if (object.getRootMenuImage() != null) {
      jsonGenerator.writeStringField("root_menu_image", object.getRootMenuImage());
    }

    if (object.getSecondaryLink() != null) {
      jsonGenerator.writeStringField("secondary_link", object.getSecondaryLink());
    }

    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
