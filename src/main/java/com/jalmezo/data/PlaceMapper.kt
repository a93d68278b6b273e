/*
 * Converts JSON place records from the downloader into two shapes: flat PlaceItem rows for the
 * database and DashPlace objects for display. The display path sends nested hours, time zone,
 * images and tags through private helpers. The database path instead flattens the hours into
 * per-day open and close fields and keeps only the first image URL and the zone id. Both paths
 * skip records whose categoryId is not a Double, and both turn coordinates that are missing or
 * unparsable into 0.0.
 */
package com.jalmezo.data

import com.jalmezo.category2.CategoryTagRegistry
import com.jalmezo.category2.DashPlace
import com.jalmezo.database.PlaceItem
import com.jalmezo.downloader.list.model.BusinessHours
import com.jalmezo.downloader.list.model.BusinessHoursRecord
import com.jalmezo.downloader.list.model.BusinessTimeZone
import com.jalmezo.downloader.list.model.DashPlaceTag
import com.jalmezo.downloader.list.model.FeaturedImage
import com.jalmezo.downloader.list.model.JsonDashPlace
import java.util.Date

object PlaceMapper {

    /**
     * Each day is mapped on its own, so a missing day yields null in that slot while the other
     * days are kept.
     */
    private fun mapBusinessHours(jsonBusinessHours: BusinessHours?): DashPlace.BusinessHours? {
        if (jsonBusinessHours == null) return null
        return DashPlace.BusinessHours(
                mapOpeningTimes(jsonBusinessHours.monday),
                mapOpeningTimes(jsonBusinessHours.tuesday),
                mapOpeningTimes(jsonBusinessHours.wednesday),
                mapOpeningTimes(jsonBusinessHours.thursday),
                mapOpeningTimes(jsonBusinessHours.friday),
                mapOpeningTimes(jsonBusinessHours.saturday),
                mapOpeningTimes(jsonBusinessHours.sunday))
    }

    private fun mapOpeningTimes(jsonOpeningTimes: BusinessHoursRecord?): DashPlace.OpeningTimes? {
        if (jsonOpeningTimes == null) return null
        return DashPlace.OpeningTimes(jsonOpeningTimes.open, jsonOpeningTimes.close)
    }

    private fun mapBusinessTz(jsonBusinessTimeZone: BusinessTimeZone?): DashPlace.BusinessTz? {
        if (jsonBusinessTimeZone == null) return null
        // A zone without timeZoneId becomes null as a whole, even if offsets are present. Missing
        // offsets become 0 and missing strings become empty.
        val timeZoneId = jsonBusinessTimeZone.timeZoneId ?: return null
        return DashPlace.BusinessTz(
                jsonBusinessTimeZone.dstOffset ?: 0,
                jsonBusinessTimeZone.rawOffset ?: 0,
                jsonBusinessTimeZone.status ?: "",
                timeZoneId,
                jsonBusinessTimeZone.timeZoneName ?: ""
        )
    }

    private fun mapPhoto(jsonFeaturedImage: FeaturedImage): DashPlace.FeaturedImage {
        return DashPlace.FeaturedImage(jsonFeaturedImage.url, jsonFeaturedImage.width, jsonFeaturedImage.height)
    }

    // Tags without a known category are dropped
    private fun mapTags(list: List<DashPlaceTag>?) = list?.map {
        // Each termId is looked up in the map from getTagsById(). For example, tags 5 and 9 where
        // only 5 is registered give a one-element list, and a null list stays null.
        CategoryTagRegistry.getTagsById()[it.termId]
    }?.filterNotNull()

    // Places whose category id is not a number are skipped
    fun toDatabasePlace(jsonPlace: JsonDashPlace) : PlaceItem? {
        val id = jsonPlace.id
        val title = jsonPlace.title
        // The safe cast accepts only a Double, so 12.0 becomes 12 and 12.7 truncates to 12. An
        // Int, a String or null ends the mapping with null.
        val categoryId = (jsonPlace.categoryId as? Double)?.toInt() ?: return null
        val address = jsonPlace.address
        // Coordinates arrive as strings, so "abc" or null both become 0.0.
        val latitude = jsonPlace.latitude?.toDoubleOrNull() ?: 0.0
        val longitude = jsonPlace.longitude?.toDoubleOrNull() ?: 0.0
        val phone = jsonPlace.phone
        val content = jsonPlace.content
        val website = jsonPlace.website
        // Only the first image URL is stored. An empty or null list gives null.
        val featuredImage = jsonPlace.featuredImages?.firstOrNull()?.url
        val monday = jsonPlace.businessHours?.monday
        val mondayOpen = monday?.open
        val mondayClose = monday?.close
        val tuesday = jsonPlace.businessHours?.tuesday
        val tuesdayOpen = tuesday?.open
        val tuesdayClose = tuesday?.close
        val wednesday = jsonPlace.businessHours?.wednesday
        val wednesdayOpen = wednesday?.open
        val wednesdayClose = wednesday?.close
        val thursday = jsonPlace.businessHours?.thursday
        val thursdayOpen = thursday?.open
        val thursdayClose = thursday?.close
        val friday = jsonPlace.businessHours?.friday
        val fridayOpen = friday?.open
        val fridayClose = friday?.close
        val saturday = jsonPlace.businessHours?.saturday
        val saturdayOpen = saturday?.open
        val saturdayClose = saturday?.close
        val sunday = jsonPlace.businessHours?.sunday
        val sundayOpen = sunday?.open
        val sundayClose = sunday?.close
        val tz = jsonPlace.businessTz
        // The timestamp records when this mapping ran; it does not come from the JSON.
        val lastUpdated = Date()
        val priceRange = jsonPlace.priceRange
        // Only the zone id is stored; the offsets, status and zone name are discarded.
        val timezone = tz?.timeZoneId
        return PlaceItem(
                id, title, categoryId, address, latitude, longitude, phone, content, website, featuredImage,
                mondayOpen, mondayClose, tuesdayOpen, tuesdayClose, wednesdayOpen, wednesdayClose,
                thursdayOpen, thursdayClose, fridayOpen, fridayClose, saturdayOpen, saturdayClose,
                sundayOpen, sundayClose, lastUpdated, priceRange, timezone
        )
    }



    /**
     * The labeled return drops just the current element from mapNotNull, so one bad categoryId
     * does not abort the whole list.
     */
    fun toDisplayPlaces(jsonDashPlaces: List<JsonDashPlace>) = jsonDashPlaces.mapNotNull {
        DashPlace(it.id, it.categoryName, (it.categoryId as? Double)?.toInt()
                ?: return@mapNotNull null, it.distance,
                it.title, it.author, it.postName, it.address, it.latitude?.toDoubleOrNull() ?: 0.0,
                it.longitude?.toDoubleOrNull() ?: 0.0, it.phone, it.postDate, it.postDateGmt,
                it.content, it.excerpt, it.status, it.commentStatus, it.pingStatus,
                it.lastModified, it.lastModifiedGmt, it.authorAvatarUrl, mapBusinessHours(it.businessHours),
                it.rating, it.facebook, it.twitter, it.linkedin, it.googlePlus,
                it.youtube, it.instagram, it.website, it.whatsapp, it.tagline, it.video, it.featuredImages?.map {
            // Here `it` is the image, which shadows the outer place. A null image list stays null.
            mapPhoto(it)
        }, it.commentCount, it.priceRange, mapBusinessTz(it.businessTz), mapTags(it.tags))
    }
}
