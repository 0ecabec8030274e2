/*
 * Models the nested JSON that MigrationUtil reads per package from the migration_additional
 * resource: a root holding one Profile, which holds an mboid string and Columns with six Column
 * entries. Each annotated key name is also spelled out in its mapper class, so renaming a key
 * means changing both.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class MigrationProfileConfiguration {

    @JsonField(name = "profile")
    public Profile profile;

    @JsonObject
    public static class Profile {

        @JsonField(name = "columns")
        public Columns columns;

        @JsonField(name = "mboid")
        public String mboid;

        @JsonObject
        public static class Columns {

            @JsonField(name = "baby_name")
            public Column babyName;

            @JsonField(name = "birth_date")
            public Column birthDate;

            @JsonField(name = "due_date")
            public Column dueDate;

            @JsonField(name = "last_cycle_date")
            public Column lastCycleDate;

            @JsonField(name = "name")
            public Column name;

            @JsonField(name = "photo")
            public Column photo;

        }

    }


}
