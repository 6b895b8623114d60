/* Stand-in for the game's native code (libcocos2dcpp.so, built from C++ on cocos2d-x, not in this
 * repo). Built empty so that TopActivity's System.loadLibrary("cocos2dcpp") succeeds. */
