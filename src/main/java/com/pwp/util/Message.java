/*
 * Prints log lines to standard output behind one static level that the whole program shares.
 */
package com.pwp.util;

/**
 * Log lines on standard output. A line is printed only while the message level is above zero. The
 * level starts at 1, so a program that never sets it prints; the test harness sets -1 to stay
 * quiet, or 5 with -verbose.
 */
public class Message
{
   static int messageLevel = 1;
   
   public static void setMessageLevel( int level)
   {
      messageLevel = level;
   }
   
   public static void message( String s)
   {
      // Zero or any negative level silences output; every positive level prints alike.
      if (messageLevel > 0) System.out.println( s);
   }
}
