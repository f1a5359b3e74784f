#!/usr/bin/env python3
"""Fits sources-out.txt to the tree: compiles with Maven, puts every source that the compilers
report an error in on the list, and again, until the build compiles. With --all it starts from an
empty list, to find which of the listed sources compile now. Run it from the project's root."""
import re
import subprocess
import sys

LIST = 'sources-out.txt'
HEADER = ('# Sources that don\'t compile yet, one path a line; both compilers leave them out (build/prepare.py).\n'
          '# Take a path off when its file compiles; build/fit-sources.py puts back what still fails.\n')


def read():
    return {l.strip() for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#')}


def write(paths):
    open(LIST, 'w', encoding='utf-8').write(HEADER + ''.join(p + '\n' for p in sorted(paths)))


def main():
    out = set() if '--all' in sys.argv else read()
    root = subprocess.run(['pwd'], capture_output=True, text=True).stdout.strip() + '/'
    while True:
        write(out)
        run = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
        log = run.stdout + run.stderr
        failed = set(re.findall(r'\[ERROR\] file://(/\S+?\.kt):\d+', log))
        failed |= set(re.findall(r'\[ERROR\] (/\S+?\.java):\[\d+', log))
        failed = {f[len(root):] for f in failed if f.startswith(root) and '/generated-sources/' not in f}
        print('%d sources out, %d more failed' % (len(out), len(failed)), flush=True)
        if run.returncode == 0:
            return
        if not failed - out:
            sys.exit(log[-5000:])
        out |= failed


main()
