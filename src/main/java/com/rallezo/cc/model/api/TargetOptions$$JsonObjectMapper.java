/*
 * Reads and writes TargetOptions as JSON for LoganSquare. parse walks one object token by token
 * and hands each key to parseField. serialize writes back only the values that are not null, so
 * the output can be an empty object.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TargetOptions$$JsonObjectMapper extends JsonMapper<TargetOptions> {
	@Override
	public TargetOptions parse(JsonParser jsonParser) throws IOException {
		TargetOptions instance = new TargetOptions();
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
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(TargetOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("link".equals(fieldName)) {
			// A JSON null or a non-scalar value gives a null link.
			instance.setLink(jsonParser.getValueAsString((String) null));
		} else if ("menu_id".equals(fieldName)) {
			// An explicit JSON null keeps menuId null instead of the 0 that getValueAsLong would
			// give. A number such as 42 becomes Long 42.
			instance.setMenuId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
		} else if ("page_id".equals(fieldName)) {
			instance.setPageId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
		}
	}

	@Override
	public void serialize(TargetOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getLink() != null) {
			jsonGenerator.writeStringField("link", object.getLink());
		}
		// A null id leaves the key out entirely rather than writing a JSON null.
		if (object.getMenuId() != null) {
			jsonGenerator.writeNumberField("menu_id", object.getMenuId().longValue());
		}
		if (object.getPageId() != null) {
			jsonGenerator.writeNumberField("page_id", object.getPageId().longValue());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
