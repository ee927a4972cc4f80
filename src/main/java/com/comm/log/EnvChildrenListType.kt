/*
 * Captures List<EnvChildrenBean> as a runtime Type for Gson deserialization.
 */
package com.comm.log

import com.comm.log.vo.EnvChildrenBean
import com.google.gson.reflect.TypeToken

class EnvChildrenListType : TypeToken<List<EnvChildrenBean?>?>()
