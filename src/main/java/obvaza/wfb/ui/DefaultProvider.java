package obvaza.wfb.ui;

import obvaza.factbook.CountryIndex;

public final class DefaultProvider implements Localizer
{
   private String lastEntry;

   /**
    * If CountryIndex fails to load or is empty, the error is printed and lastWord returns null.
    */
   public DefaultProvider()
   {
      try
      {
         String[] words = CountryIndex.names;
         this.lastEntry = words[words.length - 1];
      }
      catch (Throwable t)
      {
         t.printStackTrace();
      }
   }

   public final String nextWord(String pattern)
   {
      return WordIndex.lookupNext(pattern);
   }

   public String lastWord()
   {
      return lastEntry;
   }
}
