#!/usr/bin/env python3
"""Replaces the flat dependency list in pom.xml with the output of resolve.py.
usage: python3 tools/resolve.py tools/roots.txt tools/pins.txt > /tmp/deps.xml && python3 tools/update-pom-deps.py /tmp/deps.xml"""
import sys
p = open('pom.xml').read()
deps = open(sys.argv[1]).read().rstrip('\n')
head = 'Maven resolves nothing transitively. -->\n'
a = p.index(head) + len(head)
b = p.index('\n    <dependency><groupId>org.robolectric</groupId><artifactId>android-all')
open('pom.xml', 'w').write(p[:a] + deps + p[b:])
