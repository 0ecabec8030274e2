/*
 * Maps the Features block, which groups seven optional feature blocks, each handled by the mapper
 * for its own type. The mapper fields are resolved once through LoganSquare.mapperFor when the
 * class initializes and are shared by every parse and serialize call. parse dispatches each key
 * through parseField, so a feature missing from the input stays null. serialize writes only the
 * features that are not null, each as a nested object.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MigrationConfiguration$Features$$JsonObjectMapper extends JsonMapper<MigrationConfiguration.Features> {
  /**
   * The order in which these fields are declared has no effect; the output order comes from the
   * sequence of checks in serialize.
   */
  private static final JsonMapper<MigrationConfiguration.Appointments> APPOINTMENTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Appointments.class);
  private static final JsonMapper<MigrationConfiguration.Immunizations> IMMUNIZATIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Immunizations.class);
  private static final JsonMapper<MigrationConfiguration.Weight> WEIGHT__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Weight.class);
  private static final JsonMapper<MigrationConfiguration.FeedingLog> FEEDINGLOG__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.FeedingLog.class);
  private static final JsonMapper<MigrationConfiguration.Journal> JOURNAL__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Journal.class);
  private static final JsonMapper<MigrationConfiguration.Baby> BABY__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.Baby.class);
  private static final JsonMapper<MigrationConfiguration.PackingList> PACKINGLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(MigrationConfiguration.PackingList.class);

  @Override
  public MigrationConfiguration.Features parse(JsonParser jsonParser) throws IOException {
    MigrationConfiguration.Features instance = new MigrationConfiguration.Features();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For example, "features": [] or "features": null ends here with null, so
    // MigrationConfiguration.features stays null rather than becoming an empty Features.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, steps to its value and lets parseField consume it. The loop
    // ends on this object's own END_OBJECT because each nested value was either parsed up to its
    // closing brace or skipped.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MigrationConfiguration.Features instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Matching is by exact key, so a camelCase variant such as "feedingLog" falls through every
    // branch and its object is skipped by parse.
    if ("appointments".equals(fieldName)) {
      instance.appointments = APPOINTMENTS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("baby".equals(fieldName)) {
      instance.baby = BABY__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("feeding_log".equals(fieldName)) {
      instance.feedingLog = FEEDINGLOG__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("immunizations".equals(fieldName)) {
      instance.immunizations = IMMUNIZATIONS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("journal".equals(fieldName)) {
      instance.journal = JOURNAL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("packing_list".equals(fieldName)) {
      instance.packingList = PACKINGLIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("weight".equals(fieldName)) {
      // This key holds a Weight block with its own mboid and columns, unlike the Column-valued
      // "weight" keys inside Baby.Columns and Weight.Columns.
      instance.weight = WEIGHT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MigrationConfiguration.Features object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Output order is fixed as appointments, baby, feeding_log, immunizations, journal,
    // packing_list, weight, and each key is written only when its block is set.
    if (object.appointments != null) {
      jsonGenerator.writeFieldName("appointments");
      APPOINTMENTS__JSONOBJECTMAPPER.serialize(object.appointments, jsonGenerator, true);
    }
    if (object.baby != null) {
      jsonGenerator.writeFieldName("baby");
      BABY__JSONOBJECTMAPPER.serialize(object.baby, jsonGenerator, true);
    }
    if (object.feedingLog != null) {
      jsonGenerator.writeFieldName("feeding_log");
      FEEDINGLOG__JSONOBJECTMAPPER.serialize(object.feedingLog, jsonGenerator, true);
    }
    if (object.immunizations != null) {
      jsonGenerator.writeFieldName("immunizations");
      IMMUNIZATIONS__JSONOBJECTMAPPER.serialize(object.immunizations, jsonGenerator, true);
    }
    if (object.journal != null) {
      jsonGenerator.writeFieldName("journal");
      JOURNAL__JSONOBJECTMAPPER.serialize(object.journal, jsonGenerator, true);
    }
    if (object.packingList != null) {
      jsonGenerator.writeFieldName("packing_list");
      PACKINGLIST__JSONOBJECTMAPPER.serialize(object.packingList, jsonGenerator, true);
    }
    if (object.weight != null) {
      jsonGenerator.writeFieldName("weight");
      WEIGHT__JSONOBJECTMAPPER.serialize(object.weight, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
