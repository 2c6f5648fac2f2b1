/*
 * Gathers static print helpers and package-private instance helpers on a class with no fields, so
 * no call depends on any other or on order. The members print a fixed line, wrap and throw a
 * checked exception, return a new Date, compare three clock readings, or count through an empty
 * loop.
 */
package com.solratec.tongitsgo.placeholder;

import java.util.Date;

public class ScratchHelper {

  /**
   * Ignores args entirely, so any array, null included, gives the same single Hello line on
   * standard output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  
  /**
   * Wraps the checked Exception in a RuntimeException so the method needs no throws clause; it
   * never completes normally, and getCause on what callers catch returns the Exception with
   * message Failed.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Returns a new Date on each call, set to the current time in milliseconds, so no two callers
   * share the mutable object.
   */
  Date getCurrentDate1() {
        return new Date();
    }
    
    void logTimeTravel1() {
        // currentTime is the reference reading; the two later comparisons each take their own
        // fresh reading rather than reusing one.
        long currentTime = System.currentTimeMillis();
        // True only if the wall clock was moved backwards, since currentTimeMillis follows the
        // system clock and is not monotonic.
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate2() {
        return new Date();
    }
    
    void logTimeTravel2() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate3() {
        return new Date();
    }
    
    void logTimeTravel3() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate4() {
        return new Date();
    }
    
    void logTimeTravel4() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate5() {
        return new Date();
    }
    
    /**
     * Follows the same three-read comparison as logTimeTravel1.
     */
    void logTimeTravel5() {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate6() {
        return new Date();
    }
    
      /**
       * Ten empty iterations, counter 0 to 9; nothing is returned or changed.
       */
      void spinLoop1() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
      void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
    
  
  void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
      void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
    
  
      void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
    
  
  /**
   * Last of the nine throwFailure copies; each has the same body and the same unchecked result.
   */
  void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
      /**
       * Same empty ten-pass loop as spinLoop1 through spinLoop4, with no effect beyond spending
       * time.
       */
      void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
}
