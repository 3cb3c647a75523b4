/*
 * Turns an account number, phone number, SSN and a birth-date timestamp into a JSON object whose
 * personalInfo array holds key/value entries. An empty account or phone number is left out. SSN
 * and date of birth are always added, in that order, after any account and phone entries.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class ClwePersonalInfoDataModel(val accountNumber: String, val phoneNumber: String, val ssn: String, val dob: Long, val isCLOE: Boolean = false): AuthDataModel {

    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject {
        // isCLOE picks the date layout: a dob of 0 millis gives 01011970 when true and 1970-01-01
        // when false.
        val dateFormat = if(isCLOE) SimpleDateFormat("MMddyyyy", Locale.US) else SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formatting in UTC fixes the calendar date regardless of the device zone, so a
        // midnight-UTC timestamp is not moved to the previous day west of UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dateOfBirth = dateFormat.format(dob)
        val personalInfoObject = JSONObject()
        val personalInfoArray = JSONArray()
        // An empty string drops the whole entry rather than sending an empty value.
        if (accountNumber.isNotEmpty()) {
            val accountNumberInfo = JSONObject()
            accountNumberInfo.put("key", "AccountNumber")
            accountNumberInfo.put("value", accountNumber)
            personalInfoArray.put(accountNumberInfo)
        }
        if (phoneNumber.isNotEmpty()) {
            val phoneNumberInfo = JSONObject()
            phoneNumberInfo.put("key", "PhoneNumber")
            phoneNumberInfo.put("value", phoneNumber)
            personalInfoArray.put(phoneNumberInfo)
        }
        // The SSN entry is added even when ssn is empty.
        val ssnInfo = JSONObject()
        ssnInfo.put("key", "SocialSecurityNumber")
        ssnInfo.put("value", ssn)
        personalInfoArray.put(ssnInfo)
        val dobInfo = JSONObject()
        dobInfo.put("key", "DateOfBirth")
        dobInfo.put("value", dateOfBirth)
        personalInfoArray.put(dobInfo)
        personalInfoObject.put("personalInfo", personalInfoArray)
        return personalInfoObject
    }


}
