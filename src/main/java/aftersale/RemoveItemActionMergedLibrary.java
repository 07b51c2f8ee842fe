package aftersale;

// R8-merged library code moved out of RemoveItemAction word for word: the subsampling zoom
// engine's log message (kind 2, built with an Engine). Not compiled (library internals).

import app.pda.async.ResultMapper;

import collections.Collections;
import collections.Sequence;

import sequences.FilteringSequence;
import sequences.Sequences;

import subsampling.Engine;

import transform.IndexPredicate;
import transform.Lists;

public final class RemoveItemActionMergedLibrary {
   public final Object target;
   public final int index;
   public final int kind;

   /**
    * With an engine, kind is always 2, so invoke builds a log message instead of removing an item.
    */
   public RemoveItemActionMergedLibrary(int index, Engine engine) {
      this.kind = 2;
      this.index = index;
      this.target = engine;
   }

   public final Object invoke() {
      int index = this.index;
      switch (kind) {
         case 2: {
            // Builds the log message listing the paused continuous transform types
            Sequence types = Collections.asSequence(Lists.all);
            IndexPredicate predicate = new IndexPredicate(index);
            String joined = Collections.joinToString(Sequences.toList(Sequences.map(new FilteringSequence(types, true, predicate), new ResultMapper(21))), null, "[",
                  "]", null, 57);
            return "SubsamplingEngine. pausedContinuousTransformTypes=" + joined + ". 'null'";
         }
         default:
            return null;
      }
   }
}
