/*
 * Holds a name and a type string read from one entry of Columns; either may be null.
 */
package com.rallezo.cc.migration;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Column {

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "name")
    public String name;
}
