/*
 * Converts BannerInstructions to and from a JSON object with the keys distanceAlongGeometry,
 * primary, secondary and sub. Parsed values are assembled through BannerInstructions.builder(),
 * and written values are read back through the object's accessors. The nested values are not
 * decoded here: a Double adapter and a BannerText adapter are requested from the Gson instance on
 * first use and cached in fields that read and write share.
 */
package com.gartelor.services.android.navigation.v5.milestone.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BannerInstructionsTypeAdapter extends TypeAdapter<BannerInstructions> {

  /**
   * Source of the delegate adapters; whatever adapter this Gson instance holds for BannerText
   * decides how the nested banner objects are parsed and written.
   */
  public final Gson gson;
  /**
   * Lazily filled cache; null only means the adapter has not been fetched yet, and volatile lets
   * an adapter stored by one thread be seen by the others.
   */
  public volatile TypeAdapter<Double> doubleAdapter;
  public volatile TypeAdapter<BannerText> bannerTextAdapter;

  public BannerInstructionsTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Keys may arrive in any order, since each one is matched by name and only sets its own builder
   * field.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public BannerInstructions read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    BannerInstructions.Builder builder0 = BannerInstructions.builder();
    while (jsonReader.hasNext()) {
      String jsonName = jsonReader.nextName();
      // A JSON null is consumed and its key is skipped, so the builder field is left untouched
      // rather than set to null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (jsonName) {
        case "distanceAlongGeometry": {
          TypeAdapter<Double> adapter0 = this.doubleAdapter;
          if (adapter0 == null) {
            this.doubleAdapter = adapter0 = this.gson.getAdapter(Double.class);
          }
          builder0.distanceAlongGeometry(adapter0.read(jsonReader));
          break;
        }
        case "primary": {
          // One cached BannerText adapter serves primary, secondary and sub, so whichever of these
          // keys comes first is the one that fetches it.
          TypeAdapter<BannerText> adapter1 = this.bannerTextAdapter;
          if (adapter1 == null) {
            this.bannerTextAdapter = adapter1 = this.gson.getAdapter(BannerText.class);
          }
          builder0.primary(adapter1.read(jsonReader));
          break;
        }
        case "secondary": {
          TypeAdapter<BannerText> adapter2 = this.bannerTextAdapter;
          if (adapter2 == null) {
            this.bannerTextAdapter = adapter2 = this.gson.getAdapter(BannerText.class);
          }
          builder0.secondary(adapter2.read(jsonReader));
          break;
        }
        case "sub": {
          TypeAdapter<BannerText> adapter3 = this.bannerTextAdapter;
          if (adapter3 == null) {
            this.bannerTextAdapter = adapter3 = this.gson.getAdapter(BannerText.class);
          }
          builder0.sub(adapter3.read(jsonReader));
          break;
        }
        // An unknown key's value is consumed whole, nested objects and arrays included, so extra
        // input fields do not derail the reader.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    return builder0.build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void write(JsonWriter jsonWriter, BannerInstructions object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("distanceAlongGeometry");
    // Unlike the other three fields, this one is not null-checked; a null distance is handed
    // straight to the Double adapter.
    Double value0 = object.distanceAlongGeometry();
    TypeAdapter<Double> adapter0 = this.doubleAdapter;
    if (adapter0 == null) {
      this.doubleAdapter = adapter0 = this.gson.getAdapter(Double.class);
    }
    adapter0.write(jsonWriter, value0);
    jsonWriter.name("primary");
    BannerText value1 = object.primary();
    // A null BannerText is written as JSON null, and whether that name/null pair reaches the
    // output depends on the writer's serializeNulls setting.
    if (value1 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<BannerText> adapter1 = this.bannerTextAdapter;
      if (adapter1 == null) {
        this.bannerTextAdapter = adapter1 = this.gson.getAdapter(BannerText.class);
      }
      adapter1.write(jsonWriter, value1);
    }
    jsonWriter.name("secondary");
    BannerText value2 = object.secondary();
    if (value2 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<BannerText> adapter2 = this.bannerTextAdapter;
      if (adapter2 == null) {
        this.bannerTextAdapter = adapter2 = this.gson.getAdapter(BannerText.class);
      }
      adapter2.write(jsonWriter, value2);
    }
    jsonWriter.name("sub");
    BannerText value3 = object.sub();
    if (value3 == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<BannerText> adapter3 = this.bannerTextAdapter;
      if (adapter3 == null) {
        this.bannerTextAdapter = adapter3 = this.gson.getAdapter(BannerText.class);
      }
      adapter3.write(jsonWriter, value3);
    }
    jsonWriter.endObject();
  }

  /**
   * Fixed label for logs and debugging that names the handled type.
   */
  @Override
  public String toString() {
    return "TypeAdapter(BannerInstructions)";
  }
}
