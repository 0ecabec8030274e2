package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Declares configuration information for migrations.
 *
 */
@JsonObject
public class MigrationConfiguration {
    /**
     * profileName and profile have no JsonField annotation, and the mapper for this class handles
     * only "features". JSON parsing never sets these two fields, and serialization never writes
     * them.
     */
    public String profileName;
    public MigrationProfileConfiguration profile;

    /**
     * Defines Migration information for the Appointments feature in CC.
     */
    @JsonObject
    public static class Appointments {
        /**
         * This is a primitive int, so a missing "mboid" key leaves 0, which cannot be told apart
         * from an explicit 0. The mapper always writes it back out.
         */
        @JsonField(name = "mboid")
        public int mboId;
        /**
         * This is null when the "columns" key is absent or when its value is not a JSON object.
         */
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Appointments.
         */
        @JsonObject
        public static class Columns {
            /**
             * Each name string must match the literal used in the matching mapper's parseField and
             * serialize. If only one side changes, that key is silently ignored.
             */
            @JsonField(name = "title")
            public Column title;
            @JsonField(name = "description")
            public Column description;
            /**
             * datetime, date and time are independent optional columns. Nothing here requires
             * either the combined form or the split form.
             */
            @JsonField(name = "datetime")
            public Column dateTime;
            @JsonField(name = "date")
            public Column date;
            @JsonField(name = "time")
            public Column time;
            @JsonField(name = "doctor_name")
            public Column doctorName;
            @JsonField(name = "location_name")
            public Column locationName;
            @JsonField(name = "address")
            public Column address;
            @JsonField(name = "notes")
            public Column notes;
            @JsonField(name = "patient_name")
            public Column patientName;
            @JsonField(name = "patient_type")
            public Column patientType;
        }
    }

    /**
     * Defines Migration information for the Immunizations feature in CC.
     */
    @JsonObject
    public static class Immunizations {
        /**
         * As with every feature here, mboId defaults to 0 when the key is absent.
         */
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Immunizations.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "date_given")
            public Column dateGiven;
            @JsonField(name = "status")
            public Column status;
            @JsonField(name = "doctor_name")
            public Column doctorName;
            @JsonField(name = "notes")
            public Column notes;
            @JsonField(name = "date_to_give")
            public Column dateToGive;
            @JsonField(name = "type")
            public Column type;
        }
    }

    /**
     * Defines Migration information for the Feeding Log feature in CC.
     */
    @JsonObject
    public static class FeedingLog {
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Feeding Log.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "datetime")
            public Column dateTime;
            @JsonField(name = "date")
            public Column date;
            @JsonField(name = "time")
            public Column time;
            @JsonField(name = "method")
            public Column method;
            /**
             * duration and time_unit are separate columns, and this class neither ties one to the
             * other nor requires both.
             */
            @JsonField(name = "duration")
            public Column duration;
            @JsonField(name = "time_unit")
            public Column timeUnit;
            @JsonField(name = "amount")
            public Column amount;
            @JsonField(name = "notes")
            public Column notes;
        }
    }

    /**
     * Defines Migration information for the Baby feature in CC.
     */
    @JsonObject
    public static class Baby {
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Baby column data.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "age")
            public Column age;
            @JsonField(name = "length")
            public Column length;
            @JsonField(name = "weight")
            public Column weight;
            /**
             * The JSON key is "head_circumference" while the field is headCircumference. Both
             * mapper strings must follow this annotation.
             */
            @JsonField(name = "head_circumference")
            public Column headCircumference;
            @JsonField(name = "date")
            public Column date;
            @JsonField(name = "photo")
            public Column photo;
        }
    }

    /**
     * Defines Migration information for the Packing List feature in CC.
     */
    @JsonObject
    public static class PackingList {
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Packing List data.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "item")
            public Column item;
            @JsonField(name = "notes")
            public Column notes;
            @JsonField(name = "status")
            public Column status;
            @JsonField(name = "subject")
            public Column subject;
        }
    }

    /**
     * Defines Migration information for the Journal feature in CC.
     */
    @JsonObject
    public static class Journal {
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Journal data.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "date")
            public Column date;
            @JsonField(name = "title")
            public Column title;
            @JsonField(name = "entry")
            public Column entry;
            @JsonField(name = "photo")
            public Column photo;
        }
    }

    /**
     * Defines Migration information for the Weight feature in CC.
     */
    @JsonObject
    public static class Weight {
        @JsonField(name = "mboid")
        public int mboId;
        @JsonField(name = "columns")
        public Columns columns;

        /**
         * Defines columns to use for migrating CC Weight data.
         */
        @JsonObject
        public static class Columns {
            @JsonField(name = "date")
            public Column date;
            @JsonField(name = "weight")
            public Column weight;
            @JsonField(name = "week")
            public Column week;
            @JsonField(name = "photo")
            public Column photo;
        }
    }
    /**
     * Defines Migration information for the CC features.
     */
    @JsonObject
    public static class Features {
        /**
         * Every feature is optional. An absent key or a non-object value leaves the field null,
         * and null features are omitted on write.
         */
        @JsonField(name = "weight")
        public Weight weight;
        @JsonField(name = "journal")
        public Journal journal;
        @JsonField(name = "packing_list")
        public PackingList packingList;
        @JsonField(name = "baby")
        public Baby baby;
        @JsonField(name = "feeding_log")
        public FeedingLog feedingLog;
        @JsonField(name = "immunizations")
        public Immunizations immunizations;
        @JsonField(name = "appointments")
        public Appointments appointments;
    }

    /**
     * This is the only key the top-level mapper reads or writes.
     */
    @JsonField(name = "features")
    public Features features;
}
