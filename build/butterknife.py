#!/usr/bin/env python3
"""ButterKnife build step (process-sources): the first compiler pass generates a *_ViewBinding for every class in the
build that uses @BindView/@OnClick. Where src/main/java has a checked-in binding of the same name, that one is used,
so the generated copy is deleted here. (The pom's excludes apply to the generated folder too: a checked-in binding
that is still excluded leaves its class with no binding, so it comes into the build together with its class.)
Argument: the generated-sources folder."""
import os, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
GEN = sys.argv[1]
SRC = os.path.join(ROOT, 'src/main/java')

dropped = 0
for dirpath, _, files in os.walk(GEN):
    for name in files:
        rel = os.path.relpath(os.path.join(dirpath, name), GEN)
        if os.path.exists(os.path.join(SRC, rel)):
            os.remove(os.path.join(dirpath, name))
            dropped += 1
print('butterknife: %d generated binding(s) dropped in favour of checked-in ones' % dropped)
