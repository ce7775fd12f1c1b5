/*
 * Holds the logged-in user and hall in process-wide memory. Each getter lazily parses its value
 * from JSON stored in KVUtil under "user_info" or "hall" whenever it finds the field null. saveAll
 * and clearAllUserCache rewrite the stored user JSON and token, then null the in-memory user so
 * the next getUser reflects storage. getWebPageNeededInfo packs token, user and hall into one JSON
 * string.
 */
package com.taltalia.app.util

import com.google.gson.Gson
import com.taltalia.app.entity.Hall
import com.taltalia.app.entity.UserEntity

class UserHelper {
    companion object{

        private var hall:Hall? = null
        private var user:UserEntity? = null
        private var userId:String? = null
        private var category:Int? = 0

        fun setUser(entity:UserEntity?){
            user = entity
        }

        fun getUser() : UserEntity?{
            // An empty stored string leaves user null, so every later call reads storage again.
            if(user ==null){
                val usertemp = KVUtil.get("user_info","") as String
                if(usertemp != ""){
                    user = Gson().fromJson(usertemp, UserEntity::class.java)
                }
            }
            return  user
        }

        fun getUserId() : String?{
            return getUser()?.userId
        }

        fun getCategory() : Int?{
            return getUser()?.category
        }

        fun setHall(hall:Hall?){
            this.hall = hall
        }

        fun getHall() : Hall?{
            if(hall ==null){
                val h = KVUtil.get("hall","") as String
                if(h != ""){
                    hall = Gson().fromJson(h, Hall::class.java)
                }
            }
            return  hall
        }


        fun clearAllUserCache(){
            KVUtil.put("token","")
            KVUtil.put("user_info","")
            setUser(null)
        }


        fun saveAll(userEntity:UserEntity){
            KVUtil.put("user_info",Gson().toJson(userEntity))
            KVUtil.put("token",userEntity.token)
            // Nulling rather than assigning userEntity makes the next getUser parse the JSON just
            // saved.
            setUser(null)

        }

        fun getWebPageNeededInfo(): String {
            val map = mutableMapOf<String, Any>()
            map["token"] = KVUtil.get(
                "token",
                ""
            ) as String
            // A missing user or hall is serialized as an empty string rather than left out.
            map["userInfo"] = getUser() ?: ""
            map["hall"] = getHall() ?: ""
            return GSONUtil.BeanToJson(map)
        }

    }
}
