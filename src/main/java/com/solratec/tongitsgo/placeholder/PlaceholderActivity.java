/*
 * Shows one layout in onCreate; the remaining methods each stand alone, share no fields and never
 * call each other. They print a fixed line, compare clock readings, throw a wrapped exception,
 * build a Date, or run an empty counting loop, and only onCreate is invoked by the Android
 * lifecycle.
 */
package com.solratec.tongitsgo.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.solratec.tongitsgo.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

  /**
   * The args array is never read, so null or empty input is accepted; each call prints the same
   * line to standard output.
   */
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

    public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

    public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  
  /**
   * Each of the three currentTimeMillis calls is a separate wall-clock read, so the branches
   * compare different readings with the first.
   */
  void logTimeTravel1() {
        long currentTime = System.currentTimeMillis();
        // This branch runs only if the wall clock was set back after currentTime was taken.
        if(System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

  
  /**
   * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
   * callers see a RuntimeException whose cause carries the message Failed, and no throws clause is
   * needed.
   */
  void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  /**
   * Each call builds a new Date holding the time of construction to the millisecond, so callers
   * never share one mutable object.
   */
  Date getCurrentDate1() {
        return new Date();
    }

  
  /**
   * Counter runs 0 through 9, ten passes with an empty body, so the method has no visible effect.
   */
  void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }
    
  
  void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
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

  
  void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  void spinLoop6() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  Date getCurrentDate3() {
        return new Date();
    }

  
  void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate4() {
        return new Date();
    }

  
  void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception error) {
      throw new RuntimeException(error);
    }
  }
  
  Date getCurrentDate5() {
        return new Date();
    }

  
  Date getCurrentDate6() {
        return new Date();
    }

  
  Date getCurrentDate7() {
        return new Date();
    }

  
  Date getCurrentDate8() {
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

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to be called; skipping it makes the framework
        // throw when this method returns.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as this screen's whole content view.
        setContentView(R.layout.lucky_com_solratec_tongitsgo_jijdzl11_activity_zwhryr17);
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

  
  /**
   * Identical body to logTimeTravel1, so the same three-read ordering applies.
   */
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

  
  void spinLoop1() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

  
  Date getCurrentDate2() {
        return new Date();
    }
}
