/*
 * Converts Menu to and from JSON. parse reads an object's fields into a new Menu through
 * parseField, which fills the id, the label and the item list, parsing each item with the MenuItem
 * mapper. serialize always writes id, and writes label and menu_items only when they are present.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Menu$$JsonObjectMapper extends JsonMapper<Menu> {
  private static final JsonMapper<MenuItem> MENU_ITEM_MAPPER = LoganSquare.mapperFor(MenuItem.class);

  @Override
  public Menu parse(JsonParser jsonParser) throws IOException {
    Menu instance = new Menu();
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
      // Skips the whole value under any unrecognized key that holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Menu instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a non-numeric id, and an absent key leaves the field at 0, so a
      // missing "id" and "id": 0 look the same.
      instance.menuId = jsonParser.getValueAsLong();
    } else if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("menu_items".equals(fieldName)) {
      // A non-array menu_items leaves the list null. Null or non-object entries are stored as null
      // items.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<MenuItem> collection1 = new java.util.ArrayList<MenuItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MenuItem item1 = MENU_ITEM_MAPPER.parse(jsonParser);

          collection1.add(item1);
        }
        instance.menuItems = collection1;
      } else {
        instance.menuItems = null;
      }
    }
  }

  @Override
  public void serialize(Menu object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // id is a primitive, so it is always written, 0 included.
    jsonGenerator.writeNumberField("id", object.getMenuId());

    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }

    java.util.List<MenuItem> lista = object.getMenuItems();
    if (lista != null) {
      jsonGenerator.writeFieldName("menu_items");
      jsonGenerator.writeStartArray();
      // Null items are skipped, so the written array can be shorter than the list.
      for (MenuItem item : lista) {
        if (item != null) {
          MENU_ITEM_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
