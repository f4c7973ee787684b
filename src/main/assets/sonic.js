/* Loading indicator of the document page: stub zones show the background of their "stub" CSS
   class while a zone loads, so no drawing script is needed here. */
