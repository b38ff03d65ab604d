/*
 * Holds shared string constants, two lists of SoundBean entries and a table of mood phrases. Each
 * list getter builds a new list on every read: nine entries, with "0" as the third argument only
 * for the first entry and "1" for the other eight. In AnimalsAdapter, an item whose type is "1"
 * shows the lock overlay. getCatMood turns a numeric id into one fixed phrase.
 */
package com.jalneren.TrainerAndTranslates

import com.jalneren.TrainerAndTranslates.bean.SoundBean

object Contact {
  val CLICKER_SP = "clicker_sp"
  val TRAIN_CLICKER_SP = "train_clicker_sp"
  val TRANSLATE_SP = "translate_sp"
  val ANIMALS_SP = "animals_sp"
  val TRANSLATE_SP_TIMES = "translate_sp_times"
  val WHISTLE_SP = "whistle_sp"
  val TRAIN_WHISTLE_SP = "train_whistle_sp"

  //默认第一个可用，其余需要解锁
  val listDataClicker: ArrayList<SoundBean>
    get() {
      val list = ArrayList<SoundBean>()
      // Only this first entry gets "0"; the eight added after it get "1".
      list.add(SoundBean("", "", "0"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      return list
    }
  val listDataWhistle: ArrayList<SoundBean>
    get() {
      val list = ArrayList<SoundBean>()
      list.add(SoundBean("", "", "0"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      list.add(SoundBean("", "", "1"))
      return list
    }

   /**
    * Ids 0 through 52 each map to one phrase, and any other id, negative or 53 and up, gives an
    * empty string. A caller choosing an id at random needs exactly 53 values, for example
    * nextInt(53) giving 0..52.
    */
   fun getCatMood(id: Int): String {
    return when (id) {
      0 -> "Master, i need you"
      1 -> "Hold your smile~"
      2 -> "Did you bring me food!"
      3 -> "Your little cutie suddenly appeared~"
      4 -> "Touch your head~"
      5 -> "Secretly happy"
      6 -> "Love you~"
      7 -> "Stay focused!"
      8 -> "Stop asking! I love you~"
      9 -> "Ha ha ha ha ha ha ha ha！"
      10 -> "I'm hungry！！"
      11 -> "Big...big guy"
      12 -> "Why are you so fierce, I'm so scared!"
      13 -> "I want to go out"
      14 -> "incredible！！"
      15 -> "what are you doing"
      16 -> "Happy~~"
      17 -> "Hold my hand, right now！"
      18 -> "I'm sleepy and want to sleep"
      19 -> "Stop talking, I'm already disheartened"
      20 -> "Look into my eyes and consider your wording~"
      21 -> "Wait for your reply~"
      22 -> "Don't resist, the more you resist, the more excited I will be！"
      23 -> "I don't want face。。"
      24 -> "Gave me food the owner！"
      25 -> "Play with me"
      26 -> "Life has finally done it to my little dog..."
      27 -> "A salty dog that suddenly lost hope..."
      28 -> "Played by life！"
      29 -> "I'm not annoying！"
      30 -> "You are so cute, you take a selfie？"
      31 -> "Secretly wronged"
      32 -> "Good ~ clever ~"
      33 -> "You have the right to remain silent"
      34 -> "Why are you like this！"
      35 -> "Let's talk about it"
      36 -> "Don't you lift high?。。"
      37 -> "Did a little dog who asked not to be named said something to you?.."
      38 -> "I want to rest"
      39 -> "Come to play games！"
      40 -> "You fart！！"
      41 -> "Don't coax me, then don't coax me！"
      42 -> "Everyone quietly let dad say something！"
      43 -> "It's my father who didn't take care of you！"
      44 -> "Please touch me"
      45 -> "You don't allow me~"
      46 -> "Weak ~ poor ~ helpless ~ bald ~ and can eat"
      47 -> "Wronged~"
      48 -> "How are you doing, man ~"
      49 -> "Master, you are back ~"
      50 -> "Take me out to play"
      51 -> "Do you want reason or me！"
      52 -> "I'm hungry"
      else -> ""
    }
  }


}
