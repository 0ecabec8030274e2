package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps TargetOptions to and from JSON with the keys link, menu_id and page_id.
 */
public final class TargetOptions$$JsonObjectMapper extends JsonMapper<TargetOptions> {
	@Override
	public TargetOptions parse(JsonParser jsonParser) throws IOException {
		TargetOptions instance = new TargetOptions();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		// Input that does not start with START_OBJECT gives null instead of an instance.
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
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

	@Override
	public void parseField(TargetOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("link".equals(fieldName)) {
			instance.setLink(jsonParser.getValueAsString((String) null));
		} else if ("menu_id".equals(fieldName)) {
			// A JSON null keeps the id null instead of 0. Any other value is boxed into a Long.
			instance.setMenuId(jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.n()) : null);
		} else if ("page_id".equals(fieldName)) {
			instance.setPageId(jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.n()) : null);
		}
	}

	@Override
	public void serialize(TargetOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.c();
		}
		if (object.getLink() != null) {
			jsonGenerator.writeStringField("link", object.getLink());
		}
		// Null ids are left out of the output, not written as null.
		if (object.getMenuId() != null) {
			jsonGenerator.writeNumberField("menu_id", object.getMenuId().longValue());
		}
		if (object.getPageId() != null) {
			jsonGenerator.writeNumberField("page_id", object.getPageId().longValue());
		}
		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
	}
}
