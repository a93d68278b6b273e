/*
 * Converts one place record between a JSON object and a JsonDashPlace using Moshi. The constructor
 * looks up one delegate adapter per value type from the given Moshi instance. It also builds a
 * name table whose positions drive the read switch. fromJson streams the object's members into
 * local variables, skips unknown names and rejects explicit nulls for required values, then checks
 * that every required value arrived before it builds the model. toJson writes the same 38 names
 * back, in table order, through the same delegates, and per-call state lives only in locals.
 */
package com.jalmezo.downloader.list.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Five of the 38 members are optional: business_hours, featured_image, price_range, business_tz
 * and tags. The other 33 must appear with a non-null value, or fromJson throws a JsonDataException
 * naming the property and the reader path.
 */
public final class JsonDashPlaceJsonAdapter extends JsonAdapter<JsonDashPlace> {
   /**
    * Name table matched by selectName. A name's position here is its case number in fromJson, so
    * inserting or reordering a name shifts every later case. Example: distance is the fourth name,
    * so it has index 3 and is handled by case 3.
    */
   private final JsonReader.Options options;
   /**
    * Delegate for the id member, requested for the primitive int type. fromJson null-checks its
    * result before storing it in the boxed id local.
    */
   private final JsonAdapter<Integer> intAdapter;
   /**
    * Shared by every required text member, and each use is followed by a null check in fromJson.
    * Moshi's string reading also accepts a JSON number, so a latitude sent as 12.5 is stored as
    * the text 12.5.
    */
   private final JsonAdapter<String> stringAdapter;
   /**
    * Reads category_id as whatever JSON value is present. Moshi's Object adapter turns a number
    * into a Double, a string into a String, and objects or arrays into maps and lists, so users of
    * categoryId must check its runtime type. Example: category_id 7 arrives as 7.0.
    */
   private final JsonAdapter<Object> anyAdapter;
   /**
    * Delegate for distance, requested for primitive double. Like id, its result is null-checked
    * and then held boxed until the final required-property checks.
    */
   private final JsonAdapter<Double> doubleAdapter;
   /**
    * Optional member. Unlike the required delegates, its result is stored without a null check, so
    * a JSON null or an absent key leaves businessHours null in the model.
    */
   private final JsonAdapter<BusinessHours> nullableJsonBusinessHoursAdapter;
   /**
    * The List<FeaturedImage> type is built at runtime with Types.newParameterizedType, because a
    * generic list type cannot be written as a class literal. Its result is stored with no null
    * check.
    */
   private final JsonAdapter<List<FeaturedImage>> nullableListOfJsonFeaturedImageAdapter;
   /**
    * Requested for the same String type as stringAdapter. The only difference in behaviour is in
    * fromJson, which leaves a null priceRange unchecked and never reports it as missing.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * Optional delegate for business_tz; a null result is kept as is and passed to the model
    * constructor.
    */
   private final JsonAdapter<BusinessTimeZone> nullableJsonBusinessTzAdapter;
   /**
    * Built with the same parameterized-list approach as the featured images, and backs the
    * optional tags member, the last name in the table.
    */
   private final JsonAdapter<List<DashPlaceTag>> nullableListOfJsonDashPlaceTagAdapter;

   /**
    * Resolves every delegate once, so reads and writes do no adapter lookups. The empty set passed
    * with each lookup asks for an adapter without qualifier annotations, and the trailing name
    * labels that lookup in Moshi's error messages.
    */
   public JsonDashPlaceJsonAdapter(Moshi moshi) {
      super();
      // Kotlin runtime check: a null Moshi instance fails here, before any lookup is attempted.
      Intrinsics.checkParameterIsNotNull(moshi, "moshi");
      // Options prepares the member names up front so selectName can match a key without building
      // a String for each key read.
      JsonReader.Options options = JsonReader.Options.of("id", "category_name", "category_id", "distance", "title", "author", "post_name", "address", "latitude", "longitude", "phone", "post_date", "post_date_gmt", "content", "excerpt", "status", "comment_status", "ping_status", "last_modified", "last_modified_gmt", "author_avatar_url", "business_hours", "rating", "facebook", "twitter", "linkedin", "google_plus", "youtube", "instagram", "website", "whatsapp", "tagline", "video", "featured_image", "comment_count", "price_range", "business_tz", "tags");
      Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"i…\", \"business_tz\", \"tags\")");
      this.options = options;
      // Each lookup is followed by a Kotlin Intrinsics check that throws if Moshi returned null,
      // so a field is never left holding a null delegate.
      JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkExpressionValueIsNotNull(intAdapter, "moshi.adapter<Int>(Int::…ections.emptySet(), \"id\")");
      this.intAdapter = intAdapter;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "categoryName");
      Intrinsics.checkExpressionValueIsNotNull(stringAdapter, "moshi.adapter<String>(St…ptySet(), \"categoryName\")");
      this.stringAdapter = stringAdapter;
      JsonAdapter<Object> anyAdapter = moshi.adapter(Object.class, SetsKt.emptySet(), "categoryId");
      Intrinsics.checkExpressionValueIsNotNull(anyAdapter, "moshi.adapter<Any>(Any::…emptySet(), \"categoryId\")");
      this.anyAdapter = anyAdapter;
      JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "distance");
      Intrinsics.checkExpressionValueIsNotNull(doubleAdapter, "moshi.adapter<Double>(Do…s.emptySet(), \"distance\")");
      this.doubleAdapter = doubleAdapter;
      JsonAdapter<BusinessHours> nullableJsonBusinessHoursAdapter = moshi.adapter(BusinessHours.class, SetsKt.emptySet(), "businessHours");
      Intrinsics.checkExpressionValueIsNotNull(nullableJsonBusinessHoursAdapter, "moshi.adapter<JsonBusine…tySet(), \"businessHours\")");
      this.nullableJsonBusinessHoursAdapter = nullableJsonBusinessHoursAdapter;
      // The featured-image and tag lookups pass a parameterized List type, so Moshi returns an
      // adapter that reads a JSON array element by element into that list.
      JsonAdapter<List<FeaturedImage>> nullableListOfJsonFeaturedImageAdapter = moshi.adapter(Types.newParameterizedType(List.class, FeaturedImage.class), SetsKt.emptySet(), "featuredImages");
      Intrinsics.checkExpressionValueIsNotNull(nullableListOfJsonFeaturedImageAdapter, "moshi.adapter<List<JsonF…ySet(), \"featuredImages\")");
      this.nullableListOfJsonFeaturedImageAdapter = nullableListOfJsonFeaturedImageAdapter;
      JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "priceRange");
      Intrinsics.checkExpressionValueIsNotNull(nullableStringAdapter, "moshi.adapter<String?>(S…emptySet(), \"priceRange\")");
      this.nullableStringAdapter = nullableStringAdapter;
      JsonAdapter<BusinessTimeZone> nullableJsonBusinessTzAdapter = moshi.adapter(BusinessTimeZone.class, SetsKt.emptySet(), "businessTz");
      Intrinsics.checkExpressionValueIsNotNull(nullableJsonBusinessTzAdapter, "moshi.adapter<JsonBusine…emptySet(), \"businessTz\")");
      this.nullableJsonBusinessTzAdapter = nullableJsonBusinessTzAdapter;
      JsonAdapter<List<DashPlaceTag>> nullableListOfJsonDashPlaceTagAdapter = moshi.adapter(Types.newParameterizedType(List.class, DashPlaceTag.class), SetsKt.emptySet(), "tags");
      Intrinsics.checkExpressionValueIsNotNull(nullableListOfJsonDashPlaceTagAdapter, "moshi.adapter<List<JsonD…tions.emptySet(), \"tags\")");
      this.nullableListOfJsonDashPlaceTagAdapter = nullableListOfJsonDashPlaceTagAdapter;
   }

   /**
    * Every local starts as null, meaning "not yet seen". A member that appears twice keeps its
    * last value, because each case simply overwrites. id and distance stay boxed so that null can
    * mark absence even though the model receives primitives.
    */
   @Override
   public JsonDashPlace fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Integer id = (Integer)null;
      String categoryName = (String)null;
      Object categoryId = null;
      Double distance = (Double)null;
      String title = (String)null;
      String author = (String)null;
      String postName = (String)null;
      String address = (String)null;
      String latitude = (String)null;
      String longitude = (String)null;
      String phone = (String)null;
      String postDate = (String)null;
      String postDateGmt = (String)null;
      String content = (String)null;
      String excerpt = (String)null;
      String status = (String)null;
      String commentStatus = (String)null;
      String pingStatus = (String)null;
      String lastModified = (String)null;
      String lastModifiedGmt = (String)null;
      String authorAvatarUrl = (String)null;
      BusinessHours businessHours = (BusinessHours)null;
      String rating = (String)null;
      String facebook = (String)null;
      String twitter = (String)null;
      String linkedin = (String)null;
      String googlePlus = (String)null;
      String youtube = (String)null;
      String instagram = (String)null;
      String website = (String)null;
      String whatsapp = (String)null;
      String tagline = (String)null;
      String video = (String)null;
      List featuredImages = (List)null;
      String commentCount = (String)null;
      String priceRange = (String)null;
      BusinessTimeZone businessTz = (BusinessTimeZone)null;
      List tags = (List)null;
      // beginObject throws if the next token is not an object, so a JSON array or null at this
      // position fails before any member is read.
      reader.beginObject();

      while(reader.hasNext()) {
         // selectName returns the member's index in options, or -1 if the name is not in the
         // table. A matched name is already consumed, so each case reads the value straight away.
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown name, skip it.
            reader.nextName();
            // skipValue discards the whole value, nested objects and arrays included, so parsing
            // carries on at the next member.
            reader.skipValue();
            break;
         case 0:
            // Example: {"id": 42} reaches case 0, the int delegate returns 42, and 42 is stored as
            // id.
            Integer readId = this.intAdapter.fromJson(reader);
            // This rejects an explicit JSON null at the moment it is read and reports that value's
            // path. An absent key is caught later by the "missing" checks after endObject.
            if (readId == null) {
               throw new JsonDataException("Non-null value \'id\' was null at " + reader.getPath());
            }

            id = readId.intValue();
            break;
         case 1:
            categoryName = this.stringAdapter.fromJson(reader);
            if (categoryName == null) {
               throw new JsonDataException("Non-null value \'categoryName\' was null at " + reader.getPath());
            }
            break;
         case 2:
            // Any non-null JSON value is accepted for category_id, whether a number, string,
            // object or array. Only a literal null is rejected.
            categoryId = this.anyAdapter.fromJson(reader);
            if (categoryId == null) {
               throw new JsonDataException("Non-null value \'categoryId\' was null at " + reader.getPath());
            }
            break;
         case 3:
            // A distance read succeeds only if the delegate yields a number; the null check
            // mirrors id, and the value stays boxed until the end.
            Double readDistance = this.doubleAdapter.fromJson(reader);
            if (readDistance == null) {
               throw new JsonDataException("Non-null value \'distance\' was null at " + reader.getPath());
            }

            distance = readDistance.doubleValue();
            break;
         case 4:
            title = this.stringAdapter.fromJson(reader);
            if (title == null) {
               throw new JsonDataException("Non-null value \'title\' was null at " + reader.getPath());
            }
            break;
         case 5:
            author = this.stringAdapter.fromJson(reader);
            if (author == null) {
               throw new JsonDataException("Non-null value \'author\' was null at " + reader.getPath());
            }
            break;
         case 6:
            postName = this.stringAdapter.fromJson(reader);
            if (postName == null) {
               throw new JsonDataException("Non-null value \'postName\' was null at " + reader.getPath());
            }
            break;
         case 7:
            address = this.stringAdapter.fromJson(reader);
            if (address == null) {
               throw new JsonDataException("Non-null value \'address\' was null at " + reader.getPath());
            }
            break;
         case 8:
            // latitude and longitude are kept as text rather than parsed as numbers. Any
            // conversion to coordinates is left to users of the model.
            latitude = this.stringAdapter.fromJson(reader);
            if (latitude == null) {
               throw new JsonDataException("Non-null value \'latitude\' was null at " + reader.getPath());
            }
            break;
         case 9:
            longitude = this.stringAdapter.fromJson(reader);
            if (longitude == null) {
               throw new JsonDataException("Non-null value \'longitude\' was null at " + reader.getPath());
            }
            break;
         case 10:
            phone = this.stringAdapter.fromJson(reader);
            if (phone == null) {
               throw new JsonDataException("Non-null value \'phone\' was null at " + reader.getPath());
            }
            break;
         case 11:
            postDate = this.stringAdapter.fromJson(reader);
            if (postDate == null) {
               throw new JsonDataException("Non-null value \'postDate\' was null at " + reader.getPath());
            }
            break;
         case 12:
            postDateGmt = this.stringAdapter.fromJson(reader);
            if (postDateGmt == null) {
               throw new JsonDataException("Non-null value \'postDateGmt\' was null at " + reader.getPath());
            }
            break;
         case 13:
            content = this.stringAdapter.fromJson(reader);
            if (content == null) {
               throw new JsonDataException("Non-null value \'content\' was null at " + reader.getPath());
            }
            break;
         case 14:
            excerpt = this.stringAdapter.fromJson(reader);
            if (excerpt == null) {
               throw new JsonDataException("Non-null value \'excerpt\' was null at " + reader.getPath());
            }
            break;
         case 15:
            status = this.stringAdapter.fromJson(reader);
            if (status == null) {
               throw new JsonDataException("Non-null value \'status\' was null at " + reader.getPath());
            }
            break;
         case 16:
            commentStatus = this.stringAdapter.fromJson(reader);
            if (commentStatus == null) {
               throw new JsonDataException("Non-null value \'commentStatus\' was null at " + reader.getPath());
            }
            break;
         case 17:
            pingStatus = this.stringAdapter.fromJson(reader);
            if (pingStatus == null) {
               throw new JsonDataException("Non-null value \'pingStatus\' was null at " + reader.getPath());
            }
            break;
         case 18:
            lastModified = this.stringAdapter.fromJson(reader);
            if (lastModified == null) {
               throw new JsonDataException("Non-null value \'lastModified\' was null at " + reader.getPath());
            }
            break;
         case 19:
            lastModifiedGmt = this.stringAdapter.fromJson(reader);
            if (lastModifiedGmt == null) {
               throw new JsonDataException("Non-null value \'lastModifiedGmt\' was null at " + reader.getPath());
            }
            break;
         case 20:
            authorAvatarUrl = this.stringAdapter.fromJson(reader);
            if (authorAvatarUrl == null) {
               throw new JsonDataException("Non-null value \'authorAvatarUrl\' was null at " + reader.getPath());
            }
            break;
         case 21:
            // There is no check here: a null from the delegate, or a JSON null, is stored as is,
            // and business_hours is not among the required properties checked later.
            businessHours = this.nullableJsonBusinessHoursAdapter.fromJson(reader);
            break;
         case 22:
            // rating is read as text, so a numeric rating such as 4 is stored as the string 4
            // rather than as a number.
            rating = this.stringAdapter.fromJson(reader);
            if (rating == null) {
               throw new JsonDataException("Non-null value \'rating\' was null at " + reader.getPath());
            }
            break;
         case 23:
            facebook = this.stringAdapter.fromJson(reader);
            if (facebook == null) {
               throw new JsonDataException("Non-null value \'facebook\' was null at " + reader.getPath());
            }
            break;
         case 24:
            twitter = this.stringAdapter.fromJson(reader);
            if (twitter == null) {
               throw new JsonDataException("Non-null value \'twitter\' was null at " + reader.getPath());
            }
            break;
         case 25:
            linkedin = this.stringAdapter.fromJson(reader);
            if (linkedin == null) {
               throw new JsonDataException("Non-null value \'linkedin\' was null at " + reader.getPath());
            }
            break;
         case 26:
            googlePlus = this.stringAdapter.fromJson(reader);
            if (googlePlus == null) {
               throw new JsonDataException("Non-null value \'googlePlus\' was null at " + reader.getPath());
            }
            break;
         case 27:
            youtube = this.stringAdapter.fromJson(reader);
            if (youtube == null) {
               throw new JsonDataException("Non-null value \'youtube\' was null at " + reader.getPath());
            }
            break;
         case 28:
            instagram = this.stringAdapter.fromJson(reader);
            if (instagram == null) {
               throw new JsonDataException("Non-null value \'instagram\' was null at " + reader.getPath());
            }
            break;
         case 29:
            website = this.stringAdapter.fromJson(reader);
            if (website == null) {
               throw new JsonDataException("Non-null value \'website\' was null at " + reader.getPath());
            }
            break;
         case 30:
            whatsapp = this.stringAdapter.fromJson(reader);
            if (whatsapp == null) {
               throw new JsonDataException("Non-null value \'whatsapp\' was null at " + reader.getPath());
            }
            break;
         case 31:
            tagline = this.stringAdapter.fromJson(reader);
            if (tagline == null) {
               throw new JsonDataException("Non-null value \'tagline\' was null at " + reader.getPath());
            }
            break;
         case 32:
            video = this.stringAdapter.fromJson(reader);
            if (video == null) {
               throw new JsonDataException("Non-null value \'video\' was null at " + reader.getPath());
            }
            break;
         case 33:
            // The whole array is read through the list delegate in one call. A JSON null leaves
            // featuredImages null instead of an empty list.
            featuredImages = this.nullableListOfJsonFeaturedImageAdapter.fromJson(reader);
            break;
         case 34:
            // comment_count is also text and required, so a count sent as JSON null fails here
            // even though a zero would be accepted.
            commentCount = this.stringAdapter.fromJson(reader);
            if (commentCount == null) {
               throw new JsonDataException("Non-null value \'commentCount\' was null at " + reader.getPath());
            }
            break;
         case 35:
            // Read with the nullable string delegate: a null price_range is kept, and the key may
            // be absent altogether.
            priceRange = this.nullableStringAdapter.fromJson(reader);
            break;
         case 36:
            // Optional time zone object; null or absence both leave businessTz null.
            businessTz = this.nullableJsonBusinessTzAdapter.fromJson(reader);
            break;
         case 37:
            // Last case of the switch, so no break is needed. A null tags value is kept unchecked
            // like the other optional lists.
            tags = this.nullableListOfJsonDashPlaceTagAdapter.fromJson(reader);
         }
      }

      // endObject consumes the closing brace. Required properties are checked only after the whole
      // object is read. The error names the first missing property in this fixed sequence, not in
      // document order. Example: an object lacking both title and phone fails with the title
      // message.
      reader.endObject();
      // A null id here means the key never appeared, because an explicit null would already have
      // thrown inside the loop.
      if (id == null) {
         throw new JsonDataException("Required property \'id\' missing at " + reader.getPath());
      } else {
         // Unboxing is safe at this point because the null branch above has thrown.
         int idValue = id;
         if (categoryName == null) {
            throw new JsonDataException("Required property \'categoryName\' missing at " + reader.getPath());
         } else if (categoryId == null) {
            throw new JsonDataException("Required property \'categoryId\' missing at " + reader.getPath());
         } else if (distance == null) {
            throw new JsonDataException("Required property \'distance\' missing at " + reader.getPath());
         } else {
            // distance is unboxed only after its own absence check has passed, so this conversion
            // cannot fail.
            double distanceValue = distance;
            if (title == null) {
               throw new JsonDataException("Required property \'title\' missing at " + reader.getPath());
            } else if (author == null) {
               throw new JsonDataException("Required property \'author\' missing at " + reader.getPath());
            } else if (postName == null) {
               throw new JsonDataException("Required property \'postName\' missing at " + reader.getPath());
            } else if (address == null) {
               throw new JsonDataException("Required property \'address\' missing at " + reader.getPath());
            } else if (latitude == null) {
               throw new JsonDataException("Required property \'latitude\' missing at " + reader.getPath());
            } else if (longitude == null) {
               throw new JsonDataException("Required property \'longitude\' missing at " + reader.getPath());
            } else if (phone == null) {
               throw new JsonDataException("Required property \'phone\' missing at " + reader.getPath());
            } else if (postDate == null) {
               throw new JsonDataException("Required property \'postDate\' missing at " + reader.getPath());
            } else if (postDateGmt == null) {
               throw new JsonDataException("Required property \'postDateGmt\' missing at " + reader.getPath());
            } else if (content == null) {
               throw new JsonDataException("Required property \'content\' missing at " + reader.getPath());
            } else if (excerpt == null) {
               throw new JsonDataException("Required property \'excerpt\' missing at " + reader.getPath());
            } else if (status == null) {
               throw new JsonDataException("Required property \'status\' missing at " + reader.getPath());
            } else if (commentStatus == null) {
               throw new JsonDataException("Required property \'commentStatus\' missing at " + reader.getPath());
            } else if (pingStatus == null) {
               throw new JsonDataException("Required property \'pingStatus\' missing at " + reader.getPath());
            } else if (lastModified == null) {
               throw new JsonDataException("Required property \'lastModified\' missing at " + reader.getPath());
            } else if (lastModifiedGmt == null) {
               throw new JsonDataException("Required property \'lastModifiedGmt\' missing at " + reader.getPath());
            } else if (authorAvatarUrl == null) {
               throw new JsonDataException("Required property \'authorAvatarUrl\' missing at " + reader.getPath());
            } else if (rating == null) {
               throw new JsonDataException("Required property \'rating\' missing at " + reader.getPath());
            } else if (facebook == null) {
               throw new JsonDataException("Required property \'facebook\' missing at " + reader.getPath());
            } else if (twitter == null) {
               throw new JsonDataException("Required property \'twitter\' missing at " + reader.getPath());
            } else if (linkedin == null) {
               throw new JsonDataException("Required property \'linkedin\' missing at " + reader.getPath());
            } else if (googlePlus == null) {
               throw new JsonDataException("Required property \'googlePlus\' missing at " + reader.getPath());
            } else if (youtube == null) {
               throw new JsonDataException("Required property \'youtube\' missing at " + reader.getPath());
            } else if (instagram == null) {
               throw new JsonDataException("Required property \'instagram\' missing at " + reader.getPath());
            } else if (website == null) {
               throw new JsonDataException("Required property \'website\' missing at " + reader.getPath());
            } else if (whatsapp == null) {
               throw new JsonDataException("Required property \'whatsapp\' missing at " + reader.getPath());
            } else if (tagline == null) {
               throw new JsonDataException("Required property \'tagline\' missing at " + reader.getPath());
            } else if (video == null) {
               throw new JsonDataException("Required property \'video\' missing at " + reader.getPath());
            } else if (commentCount == null) {
               throw new JsonDataException("Required property \'commentCount\' missing at " + reader.getPath());
            } else {
               // Arguments follow the model constructor's parameter order, which mirrors the name
               // table. The five optional values go in as read, possibly null.
               JsonDashPlace place = new JsonDashPlace(idValue, categoryName, categoryId, distanceValue, title, author, postName, address, latitude, longitude, phone, postDate, postDateGmt, content, excerpt, status, commentStatus, pingStatus, lastModified, lastModifiedGmt, authorAvatarUrl, businessHours, rating, facebook, twitter, linkedin, googlePlus, youtube, instagram, website, whatsapp, tagline, video, featuredImages, commentCount, priceRange, businessTz, tags);
               return place;
            }
         }
      }
   }

   /**
    * Writes all 38 names in table order, whatever the values are. Optional values are handed to
    * their delegates even when null, so how a null appears depends on the delegate and the
    * writer's null settings.
    */
   @Override
   public void toJson(JsonWriter writer, JsonDashPlace value) throws IOException {
      // Only the writer is parameter-checked by the Kotlin runtime. A null value is handled by the
      // explicit branch below.
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      if (value == null) {
         // Refuses a null model; the message tells callers to use nullSafe() on this adapter to
         // write a nullable JsonDashPlace.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // The object is opened once, and every member below is written as a name call followed by
         // one delegate call.
         writer.beginObject();
         writer.name("id");
         this.intAdapter.toJson(writer, value.getId());
         writer.name("category_name");
         this.stringAdapter.toJson(writer, value.getCategoryName());
         writer.name("category_id");
         // category_id goes back out through the Object delegate, which picks an adapter by the
         // value's runtime type. A Double read from a JSON number is therefore written back as a
         // number.
         this.anyAdapter.toJson(writer, value.getCategoryId());
         writer.name("distance");
         this.doubleAdapter.toJson(writer, value.getDistance());
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.name("author");
         this.stringAdapter.toJson(writer, value.getAuthor());
         writer.name("post_name");
         this.stringAdapter.toJson(writer, value.getPostName());
         writer.name("address");
         this.stringAdapter.toJson(writer, value.getAddress());
         writer.name("latitude");
         this.stringAdapter.toJson(writer, value.getLatitude());
         writer.name("longitude");
         this.stringAdapter.toJson(writer, value.getLongitude());
         writer.name("phone");
         this.stringAdapter.toJson(writer, value.getPhone());
         writer.name("post_date");
         this.stringAdapter.toJson(writer, value.getPostDate());
         writer.name("post_date_gmt");
         this.stringAdapter.toJson(writer, value.getPostDateGmt());
         writer.name("content");
         this.stringAdapter.toJson(writer, value.getContent());
         writer.name("excerpt");
         this.stringAdapter.toJson(writer, value.getExcerpt());
         writer.name("status");
         this.stringAdapter.toJson(writer, value.getStatus());
         writer.name("comment_status");
         this.stringAdapter.toJson(writer, value.getCommentStatus());
         writer.name("ping_status");
         this.stringAdapter.toJson(writer, value.getPingStatus());
         writer.name("last_modified");
         this.stringAdapter.toJson(writer, value.getLastModified());
         writer.name("last_modified_gmt");
         this.stringAdapter.toJson(writer, value.getLastModifiedGmt());
         writer.name("author_avatar_url");
         this.stringAdapter.toJson(writer, value.getAuthorAvatarUrl());
         writer.name("business_hours");
         // Optional value: it is passed even when null, unlike the required members, which
         // fromJson guarantees are non-null.
         this.nullableJsonBusinessHoursAdapter.toJson(writer, value.getBusinessHours());
         writer.name("rating");
         this.stringAdapter.toJson(writer, value.getRating());
         writer.name("facebook");
         this.stringAdapter.toJson(writer, value.getFacebook());
         writer.name("twitter");
         this.stringAdapter.toJson(writer, value.getTwitter());
         writer.name("linkedin");
         this.stringAdapter.toJson(writer, value.getLinkedin());
         writer.name("google_plus");
         this.stringAdapter.toJson(writer, value.getGooglePlus());
         writer.name("youtube");
         this.stringAdapter.toJson(writer, value.getYoutube());
         writer.name("instagram");
         this.stringAdapter.toJson(writer, value.getInstagram());
         writer.name("website");
         this.stringAdapter.toJson(writer, value.getWebsite());
         writer.name("whatsapp");
         this.stringAdapter.toJson(writer, value.getWhatsapp());
         writer.name("tagline");
         this.stringAdapter.toJson(writer, value.getTagline());
         writer.name("video");
         this.stringAdapter.toJson(writer, value.getVideo());
         writer.name("featured_image");
         // The JSON name is the singular featured_image, while the model property is
         // featuredImages. This name and the one in the options table must stay in step for a
         // write followed by a read to work.
         this.nullableListOfJsonFeaturedImageAdapter.toJson(writer, value.getFeaturedImages());
         writer.name("comment_count");
         this.stringAdapter.toJson(writer, value.getCommentCount());
         writer.name("price_range");
         // priceRange goes through the nullable string delegate, matching how it was read.
         this.nullableStringAdapter.toJson(writer, value.getPriceRange());
         writer.name("business_tz");
         this.nullableJsonBusinessTzAdapter.toJson(writer, value.getBusinessTz());
         writer.name("tags");
         // tags is written last, matching its last place in the name table.
         this.nullableListOfJsonDashPlaceTagAdapter.toJson(writer, value.getTags());
         // Closes the object opened by beginObject; every earlier name must have had exactly one
         // value written, or the writer rejects the output.
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Returns a fixed label naming the model type, which is what shows when this adapter is
      // printed or logged.
      return "GeneratedJsonAdapter(JsonDashPlace)";
   }
}
