/*
 * Reads and writes the JSON form of a page search result with the LoganSquare streaming API. parse
 * walks one JSON object key by key and hands each value to parseField, which fills page, per_page,
 * total and the results array, delegating each array element to the Page mapper. serialize writes
 * the same four keys, leaving out results when the list is null. Unknown keys are passed over, so
 * extra fields in the JSON are tolerated.
 */
package com.rallezo.cc.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.model.api.Page;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PageSearchResponse$$JsonObjectMapper extends JsonMapper<PageSearchResponse> {
  /**
   * Looked up once when the class loads and reused for every element of results, both when parsing
   * and when writing.
   */
  private static final JsonMapper<Page> COM_RALLEZO_CC_MODEL_API_PAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Page.class);

  @Override
  public PageSearchResponse parse(JsonParser jsonParser) throws IOException {
    PageSearchResponse instance = new PageSearchResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser handed in by
    // another mapper already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything other than an object, JSON null included, is skipped whole and yields null rather
      // than an empty response.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, which parseField reads as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an ignored key whose value is an object or array, this skips the rest of it so the
      // loop resumes at the next key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PageSearchResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("page".equals(fieldName)) {
      instance.page = jsonParser.getValueAsInt();
    } else if ("per_page".equals(fieldName)) {
      instance.perPage = jsonParser.getValueAsInt();
    } else if ("results".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Page> collection1 = new ArrayList<Page>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element makes the Page mapper return null, so the list can hold null
          // entries.
          collection1.add(COM_RALLEZO_CC_MODEL_API_PAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.results = collection1;
      } else {
        // A JSON null or any non-array value leaves results null rather than empty.
        instance.results = null;
      }
    } else if ("total".equals(fieldName)) {
      instance.total = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PageSearchResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields are always written, as 0 when the JSON never set them.
    jsonGenerator.writeNumberField("page", object.getPage());
    jsonGenerator.writeNumberField("per_page", object.getPerPage());
    List<Page> lslist = object.getResults();
    if (lslist != null) {
      jsonGenerator.writeFieldName("results");
      jsonGenerator.writeStartArray();
      for (Page lsItem : lslist) {
        // Null elements are dropped on write, so a list of a page and a null comes out as a
        // one-element array.
        if (lsItem != null) {
          COM_RALLEZO_CC_MODEL_API_PAGE__JSONOBJECTMAPPER.serialize(lsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
