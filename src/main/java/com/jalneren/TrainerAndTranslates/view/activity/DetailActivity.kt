/*
 * Shows one dog-training article picked by a string extra named "type". The key sets the body
 * text, the title and the background image of a single screen. initView reads the key once and
 * runs it through two parallel when blocks, one for the TextViews and one for the drawable, then
 * applies the drawable to the background view. The article bodies are instance properties filled
 * when the activity object is constructed, so they already hold their text when initView reads
 * them. Keys run c0 to c8 and w0 to w8, and each maps to the item numbered one higher: c0 gives
 * clicker1 and R.mipmap.c1.
 */
package com.jalneren.TrainerAndTranslates.view.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.jalneren.TrainerAndTranslates.R
import com.jalneren.baselibrary.BaseActivity

/**
 * Detail screen opened with an Intent extra. It keeps no state besides the article strings below,
 * and it reads the extra only inside initView, so the content is fixed for the life of the
 * activity.
 */
class DetailActivity : BaseActivity() {
    /**
     * Supplies the layout resource for this screen. Every id looked up in initView (tv_content,
     * tvBack, tvTitle, ivBg) is expected to come from this layout, and findViewById only finds
     * them once it is the content view.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_detail
    }

    override fun initView() {
        // Runs the base class's initView before this class touches any views, so whatever setup
        // the base performs happens ahead of the lookups below.
        super.initView()

        // Loads the bundled regular font resource and applies it to the body TextView. It runs
        // before the key is checked, so the body uses this font even when the key matches no
        // article.
        findViewById<TextView>(R.id.tv_content).typeface = ResourcesCompat.getFont(this,R.font.regularfont)
        // The back control calls finish(), which closes this activity and returns the user to the
        // activity that started it. No result is set for the caller.
        findViewById<TextView>(R.id.tvBack).setOnClickListener {
            finish()
        }
        // getStringExtra returns null when the extra is missing. A null or unknown key matches no
        // branch of the first when, so the title and body keep the text set in the layout. The
        // second when falls back to the c1 image in that case.
        var type = intent.getStringExtra("type")
        // Each branch sets the body to one article property and the title to a fixed label. Keys
        // are zero-based while the properties are one-based, so "c3" shows clicker4 and "w0" shows
        // whistle1. This when has no else branch and is used only for its effects, not as a value.
        when(type){
            "c0"-> {
                // Key c0 shows clicker1, the article on clicker principles. Because the properties
                // are vars, any value assigned to them before this point is what appears.
                findViewById<TextView>(R.id.tv_content).text = clicker1
                // All nine c keys share the title "Clicker Training"; between them only the body
                // and the image differ.
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c1"-> {
                // Each branch looks up tv_content and tvTitle again. findViewById searches the
                // view hierarchy on every call, and the found views are not kept between branches
                // or calls.
                findViewById<TextView>(R.id.tv_content).text = clicker2
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c2"-> {
                findViewById<TextView>(R.id.tv_content).text = clicker3
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c3"-> {
                findViewById<TextView>(R.id.tv_content).text = clicker4
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c4"-> {
                // Key c4 shows clicker5, the "take it" article, and the second when gives it image
                // c5, the same number.
                findViewById<TextView>(R.id.tv_content).text = clicker5
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c5"-> {
                findViewById<TextView>(R.id.tv_content).text = clicker6
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c6"-> {
                findViewById<TextView>(R.id.tv_content).text = clicker7
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c7"-> {
                findViewById<TextView>(R.id.tv_content).text = clicker8
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "c8"-> {
                // c8 is the last clicker key; it pairs with clicker9 here and with image c9 below.
                findViewById<TextView>(R.id.tv_content).text = clicker9
                findViewById<TextView>(R.id.tvTitle).text =
                    "Clicker Training"
            }
            "w0"-> {
                // The whistle keys follow the same rule with the w prefix: w0 shows whistle1.
                findViewById<TextView>(R.id.tv_content).text = whistle1
                // All nine w keys share the title "Whistle Training".
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w1"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle2
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w2"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle3
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w3"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle4
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w4"-> {
                // Key w4 shows whistle5, the whistle-recall article that assumes a verbal recall
                // is trained first.
                findViewById<TextView>(R.id.tv_content).text = whistle5
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w5"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle6
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w6"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle7
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w7"-> {
                findViewById<TextView>(R.id.tv_content).text = whistle8
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }
            "w8"-> {
                // w8 is the last whistle key and shows whistle9, the article that compares whistle
                // models.
                findViewById<TextView>(R.id.tv_content).text = whistle9
                findViewById<TextView>(R.id.tvTitle).text =
                    "Whistle Training"
            }

        }


        // A second pass over the same key picks the background image. Its keys must stay in step
        // with the first when so the text and picture match; for example, "c4" gives clicker5 and
        // R.mipmap.c5. Unlike the first when it has an else branch, so drawable always comes from
        // a getDrawable call, and a null or unknown key loads c1. ContextCompat.getDrawable
        // returns a nullable Drawable, so drawable is nullable too.
        var drawable = when(type){
            "c0"-> {
                // Image resources are numbered from 1, one above the digit in the key, so c0 loads
                // c1.
                ContextCompat.getDrawable(this,R.mipmap.c1)
            }
            "c1"-> {
                ContextCompat.getDrawable(this,R.mipmap.c2)
            }
            "c2"-> {
                ContextCompat.getDrawable(this,R.mipmap.c3)
            }
            "c3"-> {
                ContextCompat.getDrawable(this,R.mipmap.c4)
            }
            "c4"-> {
                ContextCompat.getDrawable(this,R.mipmap.c5)

            }
            "c5"-> {
                ContextCompat.getDrawable(this,R.mipmap.c6)

            }
            "c6" -> {
                ContextCompat.getDrawable(this,R.mipmap.c7)
            }
            "c7"-> {
                ContextCompat.getDrawable(this,R.mipmap.c8)

            }
            "c8"-> {
                // c8, the last clicker key, loads c9.
                ContextCompat.getDrawable(this,R.mipmap.c9)
            }
            "w0"-> {
                // The whistle keys keep the same offset: w0 loads w1, and w8 loads w9 at the end
                // of the list.
                ContextCompat.getDrawable(this,R.mipmap.w1)
            }
            "w1"-> {
                ContextCompat.getDrawable(this,R.mipmap.w2)
            }
            "w2"-> {
                ContextCompat.getDrawable(this,R.mipmap.w3)
            }
            "w3"-> {
                ContextCompat.getDrawable(this,R.mipmap.w4)
            }
            "w4"-> {
                ContextCompat.getDrawable(this,R.mipmap.w5)
            }
            "w5"-> {
                ContextCompat.getDrawable(this,R.mipmap.w6)
            }
            "w6"-> {
                ContextCompat.getDrawable(this,R.mipmap.w7)
            }
            "w7"-> {
                ContextCompat.getDrawable(this,R.mipmap.w8)
            }
            "w8"-> {
                ContextCompat.getDrawable(this,R.mipmap.w9)
            }
            else -> ContextCompat.getDrawable(this,R.mipmap.c1)
        }

        // The ?. call skips the assignment when no ivBg view is found, instead of throwing. Only
        // the background is set; the ImageView's own image is left untouched.
        findViewById<ImageView>(R.id.ivBg)?.apply {
            // The drawable is applied as the view's background, not through setImageDrawable, so
            // it is stretched to the view's bounds and the ImageView's scaleType does not apply. A
            // null drawable clears the background.
            background = drawable
        }
    }

    /**
     * Body for key c0: three paragraphs on always treating after a click, keeping the sight of
     * treats from becoming the cue, and using the click only to mark behaviour. Each paragraph
     * opens with four spaces and ends with \n. The + pieces are joined with no added separator, so
     * any space between two pieces must sit inside one of the literals.
     */
    var clicker1 =
        "    Always immediately follow a click with a treat. Even if you clicked accidentally." +
                "Even if you clicked a behavior you would really rather not strengthen. " +
                "Remember,the click in itself means nothing to your dog--she could care less about it." +
                " She learns to pay attention to it because it reliably predicts food. Food keeps dogs alive" +
                " and consequently food does " +
                "matter in its own right. " +
                "Every click that's not followed by a treat weakens the clicker's reliability as a predictor of food." +
                " The less reliable the clicker is, the less relevant it is to your dog. " +
                "And by the way, that's not all-- a predictable, reliable world is important to animals," +
                " and there's some evidence that dogs will check out of the training process when the demon of unreliability shows up. \n" +
                "    Keep the treats irrelevant. That may seem a funny way of putting it, since you're rewarding your dog with treats, " +
                "but bear with me a sec. How often do you hear someone say her dog will do X onl when he knows she has a treat?" +
                " To avoid that problem, do two things" +
                ". One, carry treats around and .... don't train. Lesson for your dog: " +
                "The presence of treats does not necessarily predict an opport unity to get hold of them.' Two, " +
                "stash treats，in sealed containers around your house or in your training area. Ask your dog to do whatever behavior you're working on," +
                "click, and deliver a treat from your secret stash. Aha! says Dogalini. Just because my human doesn't seem to have any treats handy" +
                " doesn't mean I can't get a treat by doing what she asks. What does predict a chance of treats? Doing what the human asks.\n" +
                "    The clicker has one job: to tell your dog exactly what behavior is earning treats right now. " +
                "Think of the clicker as an asterisk or a spotlight, not as a remote.The clicker is for one thing " +
                "and one thing only, and that is to iluminate for your dog exactly what behavior is earning treats right now." +
                " People who are new to training their dogs often notice that the click gets their dog's attention," +
                " and then they start using the click to .. get their dog's attention." +
                " This works if you always follow the click with a treat, but it also winds up teaching " +
                "the dog to do more of what ever he was doing when you tried to get his attention. Note that " +
                "this is different from  clicking and treating when your dog offers you his attention in the first place.\n"

    /**
     * Body for key c1: five steps for "sit", moving from catching the dog sitting, to naming the
     * action while it happens, to asking for it on cue. The escaped quotes around "sit" show up as
     * plain quotation marks in the text.
     */
    var clicker2 =
        "    Catch your dog in the act of sitting. As soon as he puts his behind on the ground,click and treat.\n" +
                "    Repeat this whenever you see him  sitting and as he is in the act of sitting,say \"sit\" and click and treat when he has  sat.\n" +
                "    When your dog understands the meaning of the word \"sit\" you are ready to ask him for the action.\n" +
                "    Ask your dog to 'sit'.\n" +
                "    As soon as your dog puts his behind on the ground, press the clicker and immediately follow with a food reward."

    /**
     * Body for key c2: capturing a down by waiting in a small, bare room, ignoring the dog's
     * guesses after a click, and then adding a cue, locations, duration and distance. It is built
     * as one expression of joined literals, and paragraphs are split by \n.
     */
    var clicker3 = "    Various trainers have developed incredibly complex methods of compelling or luring a dog into lying down. " +
            "However, the easiest way to teach a down is simply to capture it. Even the most frenetic dog will eventually settle " +
            "and lie down. The trick is to make that behavior likely, so you have something to click and reinforce.\n" +
            "    The best place to start capturing the down is in a bathroom-it's small and  easy to clear of all potential distractions.Take " +
            "your dog in, shut the door, and wait.Sit down and read a magazine. lgnore your dog. Eventually, she will lie down.The moment " +
            "she settles, click and offer a treat.\n" +
            "    As soon as you click, your dog will probably become very interested in you.She'll sit in front of you, stare holes in you," +
            " and try any and every behavior you've ever reinforced. Ignore her. Read your magazine. Eventually, she'll stop trying to entice you" +
            " and lie down again. Click!\n" +
            "    Getting the down is just the first step.Next add a cue, establish reliability in different locations, train for duration and/or distance," +
            " etc. As the trainer, it's up to you to figure out how and when you'll use the behavior and then to train for those occasions.\n"

    /**
     * Body for key c3: luring the dog up from sitting by moving a treat toward you, praising the
     * stand, and prompting with a sound or a thigh pat if the dog does not rise.
     */
    var clicker4 = "    Give your dog the treat. As you bring your hand toward you, your dog should track it with its eyes at first, " +
            "then get up off its haunches to follow the treat. As soon as your dog rises, drop the treat so the dog can eat it. You could also choose to hand -" +
            " feed the treat directly to your dog.\n" +
            "Praise your dog for standing and taking the treat. You might say encouraging phrases like 'Good dog!' or 'Wow, you did' great!'\n" +
            "    If your dog does not immediately rise when you move the treat away from it,encourage your dog to get up by patting your thigh or making a kissing sound."

    /**
     * Body for key c4: a short lead-in to teaching "take it" with a favourite toy, finishing with
     * asking for the pickup on command. It is four paragraphs, each ending in \n.
     */
    var clicker5 = "    Whether or not that is your goal, teaching your dog take it, " +
            "is a very beneficial trick which we will build off of later on.\n" +
            "    Get one of your dog's favorite toys and set it on the ground.\n" +
            "    Repeat this several times.\n" +
            "    After a few times of that, see if he will pick it up at your command!\n"

    /**
     * Body for key c5: a short list of fetch stages, written as one heading-like line per
     * paragraph rather than full instructions.
     */
    var clicker6 = "    Start with Chasing. If your dog is of the \"sit and stare\" variety," +
            " your first goal is to teach him to chase after the object you want him to fetch.\n" +
            "    Add Extra Motivation.\n" +
            "    Retrieving.Avoiding \"Keep Away\".\n" +
            "    Getting the Object Back.\n" +
            "    Pick Something Your Dog Likes.\n"

    /**
     * Body for key c6: teaching a nose touch to the open hand, adding the word "touch", using both
     * hands, rewarding every touch, then moving outdoors and adding distance.
     */
    var clicker7 = "    Dogs are naturally curious animals,so start this technique by presenting your hand to your dog. As he goes to investigate " +
            "your hand and touches it with his nose, praise and reward him.\n" +
            "    Take your hand away, put it behind your back, wait a second or two, and then present it again.\n" +
            "    Repeat this exercise until your dog is touching your hand whenever you present it.\n" +
            "    When your dog is good at this task,start adding the word \"touch\" as he goes to touch your hand with his nose." +
            " After many repetitions you will find that he will respond as soon as you ask him to  \"touch\".\n" +
            "    Try this exercise with both hands so that he gets used to touching either one.\n" +
            "    When he is reliably touching your hand,use this cue around the home. Call your dog to come to you, and as he gets close," +
            "extend your hand and ask him to \"touch\".\n" +
            "    Every touch should be rewarded at this point--some with praise and others with a treat." +
            "When your dog is responding well indoors, take the exercise outside where there are more distractions.\n" +
            "    Gradually increase the distance between you so that your dog has to travel farther to touch your hand."

    /**
     * Body for key c7: three steps for holding a position in a familiar, quiet spot, making each
     * hold a few seconds longer before the treat.
     */
    var clicker8 = "    Start in a spot that's familiar to your dog, without any tempting distractions around.\n" +
            "    If your dog holds the position for a second or two, praise her and give her a treat.\n" +
            "    Repeat the process, this time making your dog hold the position for a few seconds longer before you give her the  treat.\n"

    /**
     * Body for key c8: three steps on holding a position for longer before the treat, worded
     * almost the same as clicker8.
     */
    var clicker9 = "    Start in a spot that's familiar to your dog,without any tempting distractions around.\n" +
            "    If your dog holds the position for a second or two, praise her and give her a treat.\n" +
            "    Repeat the process, this time making your dog hold the position for a few seconds longer before you give her the treat.\n"

    /**
     * Body for key w0: whistle recall practised in a room without distractions, with one short
     * blast and a high-value treat on arrival. The text gives counts of five repeats in the first
     * session and three per later session.
     */
    var whistle1 = "    Take your dog to a room with no distractions. Have some special treats in your pocket and the whistle around your neck.\n" +
            "    When the dog is paying no attention to you, blow the whistle - one short blast - and wait untill the dog comes over to yo u to investigate.\n" +
            "    As soon as he does, praise and give him a very special treat. Repeat the same  sequence as soon as he is no longer paying any attention to you.\n" +
            "    The dog will learn to come to you when he hears the whistle because he is rewarded for doing so every time. No need for talking " +
            "during the exercise, but you can certainly praise him. No coaxing or begging for the dog to come.\n" +
            "Repeat this exercise until your dog makes the connection between the whistle and the reward. This will be apparent to you by the eager" +
            " response to the whistle blast. Practice 5 times on the first session and 3 times per session " +
            " thereafter. Only practice this exercise every second day or 3 days during the week.\n" +
            "    Only reward with something of extremely high value to the dog,something he would never get other wise." +
            "You have to make it worth his while to stop and come running no matter what he is doing. Blow the whistle to give him a one for chewing.\n"

    /**
     * Body for key w1: pairing one whistle blast with the sit command until the blast alone brings
     * a sit. It then covers stopping the dog on a board and several ways to speed up or steady the
     * sit.
     */
    var whistle2 = "    First teach the pup to sit on command for a food treat. " +
            "Then blow the whistle once, tell him to sit and give him a tasty treat for sitting." +
            " The pup will anticipatethe sit command and food treat when he hears the whistle " +
            "and will begin to sit at the sound of the whistle. It won't take many repetitions " +
            "until the pup will learn to sit when he hears one blast from your whistle.\n" +
            "    Leave the dog on one board and call him to another that is placed half way to you." +
            " Stop him on the board with a sit whistle. Let him sit for a few seconds  then call him to you and throw a fun bumper.\n" +
            "    If the dog sits slowly, you can have someone walk behind you as you heel the dog. " +
            "Have your helper tap the dog on the rear with a'sit stick' if he sits slowly on your sit command.\n" +
            "    To speed up the dog's response to your sit whistle, run with the dog at heel then give the whistle command as you yank up on the leash and come to a sudden,abrupt halt.\n" +
            "    To teach the dog not to lie downwhen given a sit whistle teach him to si-up from the down position.\n" +
            "    Another way to get a quick sit is to put an" +
            " ecollar around the dog's waist with the contact points positioned on the top of his rump. The dog will move away from the stimulation on the rump and sit quickly.\n"

    /**
     * Body for key w2: capturing a natural lie-down and marking it with a spoken YES and a thrown
     * treat. The lone "\n" piece in the middle adds an empty line between two paragraphs of the
     * body.
     */
    var whistle3 = "    This method involves waiting for the dog to lie down naturally， " +
            "and giving him a great reward when he does so.\n" +
            "    This is where some patience and a good book or a newspaper comes in handy.\n" +
            "    Because you are going to wait for you Labrador to lie down of his own accord and when he does " +
            "you will say yes！ in an upbeat， distinctive， and happy way.\n" +
            "    Immediately you say YES you must throw the dog a tiny treat.\n" +
            "    He‘ll probably get up when you say YES and he‘ll certainly get up when you throw the treat， but that‘s okay. " +
            "All we are doing at the moment is creating a snapshot in time that tells the dog that you liked it when he lay down.\n" +
            "\n" +
            "    This method works best with dogs that \n" +
            " lie down quite a lot and with you and the  dog in a fairly small room, and when you have plenty of time to spare.\n" +
            "    Once you have 'captured' a down like\n" +
            "this three or four times, the dog will start to realise that he is triggering the rewards you are giving him" +
            " and try to figure out what it is that he is doing that is making the rewards happen.\n"

    /**
     * Body for key w3: teaching a paw shake. It covers choosing treats, the sit that must come
     * first, the closed-fist treat, the cue word, rewarding closer and closer tries, and lifting
     * the paw by hand. Its paragraphs are indented by three or four spaces as written.
     */
    var whistle4 = "   Teaching your dog to offer their paw to shake is a fun trick that can impress your friends. " +
            "More importantly, this kind of training can help teach your dog obedience and deepen your bond. " +
            "Your dog must first know how to sit before you can begin training them to shake hands.Start working with your dog today to teach them this easy command.\n" +
            "   Pick out some treats for your dog. You will need to reward your dog when he shakes. " +
            "Bite-sized treats are good for training because you can give your dog more of them without feeding them too many extra calories. " +
            "Also consider what your dog likes and what will motivate  them: does your dog like soft treats or hard treats? ls there a certain flavor that  your dog seems to respond to more? Figure out which treat works best for your particular dog and have them on-hand for training.\n" +
            "   The only way a dog can shake hands is if they are sitting. If your dog doesn't know how the command for sit, you will need to teach them to sit first.\n" +
            "   Present the treat to your dog. You won't be giving the treat to your dog just yet.For now, simply keep the treat in your left hand. Bring the treat in front of your dogs nose, showing it to him. Once you have his attention, close your fist around the treat.\n" +
            "   Give the command 'Paw'. This is the command you will use to ask your dog to shake (you can also say something else" +
            "like 'Shake' if you prefer). Say this as you hold the fist with the treat in front of your  dog.\n" +
            "   Say 'Yes' when your dog begins to fidget. Once your dog realizes you have a treat in your closed hand, they will try to get it from you. When they make a move toward the behavior you want - such as lifting a paw to try and get the treat from your fist一say 'Yes!' with a lot of enthusiasm and excitement and give them the treat.\n" +
            "    Reward the dog for shaking. Once you dog is lifting their paw on command,you will want to take it to the next step.You should begin reward the dog only as they do something closer to your goal of shaking. For instance, if your dog lifts their paw higher than before, that gets a 'Yes!' and a treat, but not before then.Continue in this way until the dog is offering their paw.\n" +
            "    Take your dog's paw in your hand.Use this additional step only if your dog doesn't seem to paw at the treat in your hand. By picking up your dogs paw, and praising them during and after, you start to show your dog that pawing at your and is rewarded.\n"

    /**
     * Body for key w4: whistle recall as an addition to the verbal "come". After two opening
     * paragraphs, it repeats the room, blast, treat and session-count steps found in whistle1.
     */
    var whistle5 = "    Object of this exercise is to train your dog to respond to a whistle - and to stop what he is doing and return immediately to the person blowing the whistle. But this exercise is not a substitute for the verbal recall; your dog should be trained to respond to both the whistle and the command come.\n" +
            "    After you have trained a reliable verbal recall you can begin with the whistle training. Advantages: The whistle carries further than your voice, and the dog will respond to the whistle no matter who is blowing it.\n" +
            "    Take your dog to a room with no distractions. Have some special treats in your pocket and the whistle around your neck.\n" +
            "    When the dog is paying no attention to you, blow the whistle - one short blast-and wait until the dog comes over to you to investigate.\n" +
            "    As soon as he does, praise and give him a very special treat. Repeat the same sequence as soon as he is no longer paying any attention to you.\n" +
            "    The dog will learn to come to you when he hears the whistle because he is rewarded for doing So every time. No need for talking during the exercise, but you can certainly praise him. No coaxing or begging for the dog to come.\n" +
            "    Repeat this exercise until your dog makes the connection between the whistle and the reward. This will be apparent to you by the eager response to the whistle blast. Practice 5 times onthe first session and 3 times per session thereafter. Only practice this exercise every second day or 3 days during the week.\n" +
            "    Only reward with something of extremely high value to the dog,something he would never get otherwise.You have to make it worth his while to stop and come running no matter what he is doing. Blow the whistle to give him a bone for chewing.\n"

    /**
     * Body for key w5: five stages of fetch with a clicker, from building interest in the toy, to
     * moving it, grabbing it, short indoor throws, and then longer throws down a hallway.
     */
    var whistle6 = "    Introduce the Fetch Toy: Once you've picked out a good toy, introduce it to your dog so they start to get excited about fetch. Place the toy near you. As your dog gets close to it, click, praise, and give a treat. If they touch their nose to the toy, click, praise heavily, and give treats." +
            "Continue this process until your dog reeeally likes the toy.\n" +
            "    Move the Fetch Toy Around, Now that your dog is starting to figure out that touching the fetch toy means treats, start moving it around So they have to move to get to it. Don't throw the toy yet, or even move it very far. Simply hold the toy in slightly different positions - at arm's length一and encourage your dog to touch it. Each time they touch the toy, click,treat, and praise.\n" +
            "    Get Your Dog to Grab the Fetch Toy,Now it's time to start rewarding your dog when they actually grab the toy with their mouth. This can take a little patience on your part. The key is to watch your dog's behavior and reward when it starts to look like the behavior you want.\n" +
            "    Play Little Games of Indoor Fetch, At this point, your dog should know that placing the toy in their mouth means they get a treat. The next phase is perhaps the trickiest, but you only need to follow the same method of rewarding small steps  toward success.\n" +
            "    Throw the Fetch Toy Farther, Once your dog has realized that they get treats when they get their toy and bring it back,start upping the ante' by throwing the toy farther. It might help to find a hallway (which will reduce distractions) and toss  the fetch toy farther and farther away.\n"

    /**
     * Body for key w6: teaching the dog to fetch its leash by chaining the "take it" and "drop it"
     * commands, first on the floor and then at the door.
     */
    var whistle7 = "    Introduce the word 'leash' as a command word and teach your dog exactly what you want when you say the command.\n" +
            "    Starting with a leash sitting on the floor,ask your dog to ‘take it.’ If your dog does not know the ‘take it.’ command, you can place the leash in his mouth. Offer him atreat once the leash is in his mouth and use the command ‘take it.’\n" +
            "    If your dog still has the leash in his mouth, use the command ‘drop it’ If you rdog doesn't know 'drop it' he should drop the leash in exchange for the treat you offer. Work on this command if he does not yet know it.\n" +
            "    Walk to your door and ask your dog to take the leash using the ‘take it’command. Once he brings it to you, use the ‘drop it’ command. Once your dog brings the leash to you,offer him a treat, forcing him to drop the leash.Repeat these steps several times using the 'take it' and 'drop it' commands.\n"

    /**
     * Body for key w7: "stay" taught as a duration behaviour. It covers teaching a release word
     * first, lengthening the wait between treats, and then adding distance one step at a time.
     */
    var whistle8 = "    A puppy who knows the \"stay\" cue will remain sitting until you ask him to get up by giving another cue, called the \"release word.\" Staying in place is a duration behavior. The goal is to teach your dog to remain sitting until the release cue is given, then begin adding distance.\n" +
            "    First, teach the release word. Choose which word you will use, such as \"OK\"or \"free.\" Stand with your puppy in a sit or a stand, toss a treat on the floor, and say your word as he steps forward to get the treat. Repeat this a couple of times until you can say the word first and then toss the treat     AFTER he begins to move.This teaches the dog that the release cue means to move your feet.\n" +
            "    When your dog knows the release cue and how to sit on cue, put him in a sit, turn and face him, and give him a treat. Pause,and give him another treat for staying in asit, then release him. Gradually increase the time you wait between treats (it can help to sing the ABC's in your head and work your way up the alphabet). If yourdog gets up before the release cue, that's ok! It just means he isn't ready to sit for that long so you can make it easier bygoing back to a shorter time.\n" +
            "    Once your dog can stay in a sit for several seconds, you can begin adding distance. Place him in a sit and say \"stay,\" take one step back, then step back tothe pup, give a treat, and your release word. Continue building in steps, keeping it easy enough that your dog can stay  successful. Practice both facing him and walking away with your back turned (which is more realistic).\n" +
            "    Once your dog can stay, you can gradually increase the distance. This is also true for the \"sit.\" The more solidly he learns it, the longer he can remain sitting. The key is to not expect too much,too soon. Training goals are achieved in increments, so you may need to slow down and focus on one thing at a time. To make sure the training \"sticks,\" sessions  should be short and successful.\n"

    /**
     * Body for key w8, a set of short whistle product descriptions. It is the only body that
     * starts with \n, so its text opens with an empty line before the first indented paragraph.
     */
    var whistle9 =
        "\n    Aptoyu Professional Silent, This high pitched dog whistle is safe to use for  teaching commands and correcting  unwanted behaviors, " +
                "without having toresort to using your voice or using any sort of dog treats during training. The dog whistle sound travels fast and " +
                "far so that our pup can get the memo even when you are using the whistle from a distance,without it hurting their ears.\n" +
                "    The quality lanyard strip allows you to carry this hands-free dog whistle around your neck for convenience and easy  transport," +
                " and it is one of the best dog whistle options currently available, due to quality, durability, and function.\n" +
                "    The answer to thequestion of \"What does a dog whistle do\" is usually that it whistles, " +
                "but this product offers more than that! The revolutionary design makes this 2-in-1 no-sound dog-" +
                " whistles a combined clicker so that you  can train your dog without having to worry  about keeping track of multiple devices.These dog training whistles are rust-proof and long-lasting, and they " +
                "have the clicker button conveniently placed for easy use.\n" +
                "    Michael Josh 2PCS, The carabiner key chain makes it possible to hang this professional dog whistle on a backpack,a handbag, a belt or anything else so that you never have an excuse not to bring it with you. " +
                "It is made with stainless steel that won't rust, has no built-in pea which  means fewer bacteria is likely to gather and form, it is safe to use in dusty and dirty environments and can be heard from very far away.\n" +
                "    ACME Silent, With this dog whistle distance is not an issue, and while almost  inaudible to human ears - dogs can pick  up the sound from very far away (up to 400 yards). It is a good dog whistle for dogs all breeds, and you can adjust the sound frequency to suit the ears and individual hearing of the dog.\n" +
                "ForePets Professional, With the snap-on cover and the clever construction of these dog whistles, you won't ever have to worry about losing it again! This dog whistle sounds just as awesome as it is, and it works great for dog training (like teaching your pup not).\n"
}
