/*
 * Reads a bundled JSON asset into a string, parses it with Jackson into nested maps, and flattens
 * that tree into three lists of first-, second- and third-level names whose indexes line up, as a
 * cascading picker expects. A separate helper joins three name parts into one display string,
 * adding suffixes by exact name match.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

interface GetJsonDataUtil {

    /**
     * Lines are appended without their line breaks, which does not affect JSON parsing. On an
     * IOException the stack trace is printed and whatever was read so far is returned, which is
     * empty if the asset could not be opened.
     */
    fun assetToJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(InputStreamReader(
                    assetManager.open(fileName))).use { bf ->
            var line: String? = bf.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bf.readLine()
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun getAddressDatas(mActivity: Activity, options1Items: ArrayList<String>, options2Items: ArrayList<ArrayList<String>>,
                        options3Items: ArrayList<ArrayList<ArrayList<String>>>): Boolean {
        //-------------------------------地址---------------------------------------------
        try {
            val data = assetToJson(mActivity, "address.json")

            val mapper = ObjectMapper()
            // The top level must be an object of objects whose values are arrays of strings; any
            // other shape throws a ClassCastException, which is caught below and gives a false
            // result.
            val map = mapper.readValue(data, Map::class.java) as MutableMap<String, Any>
            options1Items.addAll(map.keys)


            // For index i, options2Items[i] holds the second-level keys and options3Items[i][j]
            // holds the list under options2Items[i][j], so all three lists stay aligned. Entries
            // added before an exception stay in the lists.
            for (i in 0 until options1Items.size) {
                var optionsItems2: MutableList<String> = arrayListOf()
                var optionsItems3 = ArrayList<ArrayList<String>>()
                val city= map.get(options1Items[i]) as MutableMap<String,Any>
                optionsItems2.addAll(city.keys)
                options2Items.add(optionsItems2 as ArrayList<String>)
                for (j in 0 until optionsItems2.size) {
                  val area= city.get(optionsItems2[j]) as ArrayList<String>
                    optionsItems3.add(area)
                }
                options3Items.add(optionsItems3!!)
            }

            return true
        } catch (e: Exception) {
            return false
        }
    }
    fun getAddressString(province: String?, city: String?, county: String?): String {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(county)) {
            return ""
        }

        val stringBuffer = StringBuilder()
        // If only some parts are empty, the parts are joined as given, with null read as empty,
        // and no suffix is added.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) {
            stringBuffer.append(province ?: "").append(city ?: "").append(county ?: "")
        } else {
            stringBuffer.append(province)
            if (province == "新疆") {
                stringBuffer.append("维吾尔自治区")
            } else if (province == "西藏") {
                stringBuffer.append("自治区")
            } else if (province == "宁夏") {
                stringBuffer.append("回族自治区")
            } else if (province == "内蒙古") {
                stringBuffer.append("自治区")
            } else if (province == "广西") {
                stringBuffer.append("壮族自治区")
            } else if (province == "北京" || province == "上海" || province == "天津" || province == "重庆") {
                // municipalities get no province suffix
            } else {
                stringBuffer.append("省")
            }
            stringBuffer.append(city)
            if (city == "北京" || city == "上海" || city == "天津" || city == "重庆") {
                stringBuffer.append("市")
            }
            stringBuffer.append(county)

        }
        return stringBuffer.toString()

    }
}
