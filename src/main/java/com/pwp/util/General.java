/*
 * Two helpers: a sleep that swallows interrupts, and padding of a string on the right.
 */
package com.pwp.util;

/**
 * Small routines used all over the project.
 */
public class General
{
   /**
    * Sleeps for ms milliseconds. An interrupt ends the sleep early and is not passed on.
    */
   public static void sleep( long ms)
   {
      try {
         // A negative ms throws IllegalArgumentException, which is not caught; an interrupt leaves
         // the thread's interrupted status cleared.
         Thread.sleep( ms);
      }
      catch (InterruptedException e) {
      }
   }
   
   /**
    * Returns s followed by pad up to length characters. A longer s is returned as it is.
    */
   public static String makePaddedString( String s, int length, char pad)
   {
      StringBuilder ans = new StringBuilder( s);
      while (ans.length() < length) ans.append( pad);
      // Example: "ab", 4, '.' gives "ab..".
      return ans.toString();
   }
}
