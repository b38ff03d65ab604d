/*
 * Mutable sound entry holding a path, a name, a selection flag and a type string, all set by the
 * constructor and changeable afterwards.
 */
package com.jalneren.TrainerAndTranslates.bean

open class SoundBean {
    /**
     * type 1 需要广告解锁
     * type 0 是 可以 播放
     */

    constructor(path: String, name: String, type: String= "0", isSelect: Boolean = false) {
        this.path = path
        this.name = name
        this.type =type
        this.isSelect = isSelect
    }

    var path: String
    var name: String
    var isSelect: Boolean
    var type: String
}
