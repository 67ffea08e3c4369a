/*
 * Converts BannerText to and from a JSON object with nine keys: text, components, type, modifier,
 * degrees, driving_side, turnLanes, distanceToTurnLane and distanceToSpeedCam. read matches the
 * keys by name in any order and feeds the values into BannerText.builder(), while write emits
 * every key in a fixed order from the object's accessors. Strings, Doubles and the component list
 * are delegated to adapters obtained from the Gson instance on first use. Those adapters are
 * cached in fields shared by both directions, so several keys reuse one adapter.
 */
package com.gartelor.services.android.navigation.v5.milestone.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class BannerTextTypeAdapter extends TypeAdapter<BannerText> {

  /**
   * Source of the delegate adapters, including the element adapter used for each BannerComponents
   * entry.
   */
  public final Gson gson;
  /**
   * Shared by text, type, modifier, driving_side and turnLanes, and fetched the first time any of
   * those keys is read or written.
   */
  public volatile TypeAdapter<String> stringAdapter;
  /**
   * Gson builds this list adapter from a List type token, and it delegates each element to the
   * adapter Gson holds for BannerComponents.
   */
  public volatile TypeAdapter<List<BannerComponents>> componentListAdapter;
  /**
   * Shared by degrees, distanceToTurnLane and distanceToSpeedCam.
   */
  public volatile TypeAdapter<Double> doubleAdapter;

  public BannerTextTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Example: for {"text":"Main St","degrees":null,"extra":[1,2]}, only text is set; degrees is
   * passed over as a null and extra is consumed by skipValue, so every other builder field stays
   * unset.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public BannerText read(JsonReader jsonReader) throws IOException {
    // A null in place of the whole object yields null without touching the builder.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    BannerText.Builder builder0 = BannerText.builder();
    while (jsonReader.hasNext()) {
      String jsonName = jsonReader.nextName();
      // A null field value is consumed and its key ignored, so the builder never receives an
      // explicit null from the input.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (jsonName) {
        // The wire name is snake_case although the builder method is drivingSide; a mismatch on
        // either side would not fail, because an unmatched key simply falls through to skipValue.
        case "driving_side": {
          TypeAdapter<String> adapter0 = this.stringAdapter;
          if (adapter0 == null) {
            this.stringAdapter = adapter0 = this.gson.getAdapter(String.class);
          }
          builder0.drivingSide(adapter0.read(jsonReader));
          break;
        }
        case "text": {
          TypeAdapter<String> adapter1 = this.stringAdapter;
          if (adapter1 == null) {
            this.stringAdapter = adapter1 = this.gson.getAdapter(String.class);
          }
          builder0.text(adapter1.read(jsonReader));
          break;
        }
        case "components": {
          TypeAdapter<List<BannerComponents>> adapter2 = this.componentListAdapter;
          if (adapter2 == null) {
            // getParameterized returns a wildcard TypeToken, so the resulting adapter is cast
            // through the raw TypeAdapter type; this unchecked cast is what the method's
            // SuppressWarnings covers.
            this.componentListAdapter = adapter2 = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, BannerComponents.class));
          }
          builder0.components(adapter2.read(jsonReader));
          break;
        }
        case "type": {
          TypeAdapter<String> adapter3 = this.stringAdapter;
          if (adapter3 == null) {
            this.stringAdapter = adapter3 = this.gson.getAdapter(String.class);
          }
          builder0.type(adapter3.read(jsonReader));
          break;
        }
        case "modifier": {
          TypeAdapter<String> adapter4 = this.stringAdapter;
          if (adapter4 == null) {
            this.stringAdapter = adapter4 = this.gson.getAdapter(String.class);
          }
          builder0.modifier(adapter4.read(jsonReader));
          break;
        }
        case "degrees": {
          TypeAdapter<Double> adapter5 = this.doubleAdapter;
          if (adapter5 == null) {
            this.doubleAdapter = adapter5 = this.gson.getAdapter(Double.class);
          }
          builder0.degrees(adapter5.read(jsonReader));
          break;
        }
        case "turnLanes": {
          TypeAdapter<String> adapter6 = this.stringAdapter;
          if (adapter6 == null) {
            this.stringAdapter = adapter6 = this.gson.getAdapter(String.class);
          }
          builder0.turnLanes(adapter6.read(jsonReader));
          break;
        }
        case "distanceToTurnLane": {
          TypeAdapter<Double> adapter7 = this.doubleAdapter;
          if (adapter7 == null) {
            this.doubleAdapter = adapter7 = this.gson.getAdapter(Double.class);
          }
          builder0.distanceToTurnLane(adapter7.read(jsonReader));
          break;
        }
        case "distanceToSpeedCam": {
          TypeAdapter<Double> adapter8 = this.doubleAdapter;
          if (adapter8 == null) {
            this.doubleAdapter = adapter8 = this.gson.getAdapter(Double.class);
          }
          builder0.distanceToSpeedCam(adapter8.read(jsonReader));
          break;
        }
        // Unknown keys are consumed whole, nested structures included, so newer or extra fields in
        // the input are tolerated.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    // hasNext turns false at the closing brace, so every key has been consumed by the time the
    // object is closed.
    jsonReader.endObject();
    return builder0.build();
  }

  /**
   * The key order here differs from the case order in read, which is harmless because read matches
   * keys by name.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void write(JsonWriter jsonWriter, BannerText object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("text");
    String value0 = object.text();
    // Each field is null-checked before its adapter is looked up, so an object whose fields are
    // all null writes nine name/null pairs without fetching any adapter, subject to the writer's
    // serializeNulls setting.
    if (value0 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> adapter0 = this.stringAdapter;
      if (adapter0 == null) {
        this.stringAdapter = adapter0 = this.gson.getAdapter(String.class);
      }
      adapter0.write(jsonWriter, value0);
    }
    jsonWriter.name("components");
    List<BannerComponents> value1 = object.components();
    if (value1 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<BannerComponents>> adapter1 = this.componentListAdapter;
      if (adapter1 == null) {
        // Same raw cast as in read; both directions fill and share this one cached list adapter.
        this.componentListAdapter = adapter1 = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(List.class, BannerComponents.class));
      }
      adapter1.write(jsonWriter, value1);
    }
    jsonWriter.name("type");
    String value2 = object.type();
    if (value2 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> adapter2 = this.stringAdapter;
      if (adapter2 == null) {
        this.stringAdapter = adapter2 = this.gson.getAdapter(String.class);
      }
      adapter2.write(jsonWriter, value2);
    }
    jsonWriter.name("modifier");
    String value3 = object.modifier();
    if (value3 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> adapter3 = this.stringAdapter;
      if (adapter3 == null) {
        this.stringAdapter = adapter3 = this.gson.getAdapter(String.class);
      }
      adapter3.write(jsonWriter, value3);
    }
    jsonWriter.name("degrees");
    Double value4 = object.degrees();
    if (value4 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> adapter4 = this.doubleAdapter;
      if (adapter4 == null) {
        this.doubleAdapter = adapter4 = this.gson.getAdapter(Double.class);
      }
      adapter4.write(jsonWriter, value4);
    }
    // Written under the snake_case name so that read's driving_side case picks it up again.
    jsonWriter.name("driving_side");
    String value5 = object.drivingSide();
    if (value5 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> adapter5 = this.stringAdapter;
      if (adapter5 == null) {
        this.stringAdapter = adapter5 = this.gson.getAdapter(String.class);
      }
      adapter5.write(jsonWriter, value5);
    }
    jsonWriter.name("turnLanes");
    String value6 = object.turnLanes();
    if (value6 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> adapter6 = this.stringAdapter;
      if (adapter6 == null) {
        this.stringAdapter = adapter6 = this.gson.getAdapter(String.class);
      }
      adapter6.write(jsonWriter, value6);
    }
    jsonWriter.name("distanceToTurnLane");
    Double value7 = object.distanceToTurnLane();
    if (value7 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> adapter7 = this.doubleAdapter;
      if (adapter7 == null) {
        this.doubleAdapter = adapter7 = this.gson.getAdapter(Double.class);
      }
      adapter7.write(jsonWriter, value7);
    }
    jsonWriter.name("distanceToSpeedCam");
    Double value8 = object.distanceToSpeedCam();
    if (value8 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> adapter8 = this.doubleAdapter;
      if (adapter8 == null) {
        this.doubleAdapter = adapter8 = this.gson.getAdapter(Double.class);
      }
      adapter8.write(jsonWriter, value8);
    }
    jsonWriter.endObject();
  }

  /**
   * Fixed label for logs and debugging that names the handled type.
   */
  @Override
  public String toString() {
    return "TypeAdapter(BannerText)";
  }
}
